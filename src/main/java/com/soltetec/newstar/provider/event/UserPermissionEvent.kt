package com.soltetec.newstar.provider.event

/**
 *user bind phone lead to permission update
 *
 */
class UserPermissionEvent
