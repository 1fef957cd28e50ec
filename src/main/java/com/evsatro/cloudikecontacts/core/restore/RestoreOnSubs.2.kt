package com.evsatro.cloudikecontacts.core.restore

import com.evsatro.cloudikecontacts.core.dto.ContactItem

/**
 * Receives each restore state as the restore produces it.
 */
internal typealias RestoreOnNext = (RestoreProcessor.RestoreState) -> Unit

fun ContactItem.shortDescription() = "fullName= $fullName, phones= $phones, emails= $emails"
