package com.soltetec.newstar.provider.repository;

/**
 * The notice repository that RepositoryHolder hands out; no caller in the tree uses a member of it.
 */
public class NoticeRepository {
}
