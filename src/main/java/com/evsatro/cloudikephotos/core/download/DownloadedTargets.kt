/*
 * Closed set of result shapes, so DownloadStatus can match them exhaustively without an else
 * branch.
 */
package com.evsatro.cloudikephotos.core.download

sealed class DownloadedTargets
