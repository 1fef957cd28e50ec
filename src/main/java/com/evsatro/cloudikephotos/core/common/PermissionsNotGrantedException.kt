/*
 * Exception that holds a list of permission strings and uses that list's text as its message.
 */
package com.evsatro.cloudikephotos.core.common

class PermissionsNotGrantedException(val permissionList: List<String> = emptyList()): Exception(
    permissionList.toString()
)
