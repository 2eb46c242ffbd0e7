package com.soltetec.newstar.provider.repository;

/**
 * The config repository that RepositoryHolder hands out; no caller in the tree uses a member of it.
 */
public class ConfigRepository {
}
