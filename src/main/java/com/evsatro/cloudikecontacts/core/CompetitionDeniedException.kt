package com.evsatro.cloudikecontacts.core

/**
 * Published instead of a backup date while a competing app holds the backup.
 */
class CompetitionDeniedException : Exception("Competition denied")
