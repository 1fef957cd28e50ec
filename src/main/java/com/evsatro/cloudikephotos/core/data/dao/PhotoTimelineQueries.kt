/*
 * Raw SQLite query strings over the photo table that return timeline rows, newest first by
 * common_created_at. The first three read header rows already stored in the table and flagged by
 * header_is_header. The four UNION variants instead build one header row per local calendar month
 * beside every non-deleted photo. Months come from dividing the millisecond timestamp by 1000 and
 * formatting it as year-month in the device's local time zone, so section boundaries follow the
 * local clock.
 */
package com.evsatro.cloudikephotos.core.data.dao

/**
 * Returns photos and stored header rows in one stream, newest first, with header_is_header
 * selected so the two kinds of row can be told apart. A photo passes only if common_is_deleted is
 * exactly 0 and local_is_bucket_enabled is not 0. A NULL in local_is_bucket_enabled drops the row
 * too, because a comparison with NULL is never true in SQL.
 */
const val TIMELINE_QUERY_EMBEDDED_WITH_HEADERS = """
        SELECT
            autoid,
            local_id,
            backend_id,
            common_created_at,
            local_media_store_added_at,
            backend_created_orig_at,
            local_media_store_modified_at,
            backend_updated_at,
            backend_user_id,
            backend_description,
            backend_media_type,
            local_media_type,
            backend_width,
            local_width,
            backend_height,
            local_height,
            backend_preview_url,
            backend_small_url,
            backend_middle_url,
            backend_size,
            local_size,
            local_path,
            upload_status,
            upload_progress,
            header_is_header
        FROM photo
        WHERE
            common_is_deleted = 0
            AND
            local_is_bucket_enabled != 0
        ORDER BY common_created_at DESC 
"""

/**
 * Returns the photos of one month section, excluding stored header rows. The computed alias header
 * turns common_created_at into a local 'YYYY-MM' key, and SQLite lets WHERE refer to that alias.
 * :sectionTimestamp, also in milliseconds, goes through the same conversion, so any instant inside
 * the wanted month selects it. A photo taken just after local midnight on the first of a month
 * falls into that month even if UTC still places it in the previous one.
 */
const val TIMELINE_QUERY_PHOTOS_OF_SECTION = """
        SELECT
            autoid,
            local_id,
            backend_id,
            common_created_at,
            local_media_store_added_at,
            backend_created_orig_at,
            local_media_store_modified_at,
            backend_updated_at,
            backend_user_id,
            backend_description,
            backend_media_type,
            local_media_type,
            backend_width,
            local_width,
            backend_height,
            local_height,
            backend_preview_url,
            backend_small_url,
            backend_middle_url,
            backend_size,
            local_size,
            local_path,
            upload_status,
            upload_progress,
            header_is_header,
            strftime("%Y-%m", datetime(common_created_at/1000, 'unixepoch', 'localtime')) AS header
        FROM photo
        WHERE
            common_is_deleted = 0
            AND
            local_is_bucket_enabled != 0
            AND
            header_is_header = 0
            AND
            header = strftime("%Y-%m", datetime(:sectionTimestamp/1000, 'unixepoch', 'localtime'))
        ORDER BY common_created_at DESC 
"""

/**
 * Same filters and order as TIMELINE_QUERY_EMBEDDED_WITH_HEADERS, but header_is_header = 0 removes
 * the stored header rows, so the selected header_is_header column is always 0 here.
 */
const val TIMELINE_QUERY_WITHOUT_HEADERS_1 = """
        SELECT
            autoid,
            local_id,
            backend_id,
            common_created_at,
            local_media_store_added_at,
            backend_created_orig_at,
            local_media_store_modified_at,
            backend_updated_at,
            backend_user_id,
            backend_description,
            backend_media_type,
            local_media_type,
            backend_width,
            local_width,
            backend_height,
            local_height,
            backend_preview_url,
            backend_small_url,
            backend_middle_url,
            backend_size,
            local_size,
            local_path,
            upload_status,
            upload_progress,
            header_is_header
        FROM photo
        WHERE
            common_is_deleted = 0
            AND
            local_is_bucket_enabled != 0
            AND
            header_is_header = 0
        ORDER BY common_created_at DESC
"""

/**
 * The first SELECT returns every photo whose common_is_deleted is not 1, with no bucket filter.
 * The second returns one row per local month with local_id 0 and backend_id "000". Its
 * common_created_at is a photo's timestamp + 1, so in descending order the header lands just above
 * a photo of its month. The grouped SELECT has no aggregate, so SQLite chooses which row of the
 * month supplies its columns. Both SELECTs list the same 21 columns, as UNION needs; UNION drops
 * exact duplicates, and the final ORDER BY sorts the combined result.
 */
const val TIMELINE_QUERY_UNION_WITH_HEADERS_1 = """
        SELECT
            local_id,
            backend_id,
            common_created_at,
            local_media_store_modified_at,
            backend_updated_at,
            backend_user_id,
            backend_description,
            backend_media_type,
            local_media_type,
            backend_width,
            local_width,
            backend_height,
            local_height,
            backend_preview_url,
            backend_small_url,
            backend_middle_url,
            backend_size,
            local_size,
            local_path,
            upload_status,
            upload_progress
        FROM photo
        WHERE
            common_is_deleted != 1
        UNION
        SELECT
            0 AS local_id,
            "000" AS backend_id,
            common_created_at + 1 AS common_created_at,
            local_media_store_modified_at,
            backend_updated_at,
            backend_user_id,
            backend_description,
            backend_media_type,
            local_media_type,
            backend_width,
            local_width,
            backend_height,
            local_height,
            backend_preview_url,
            backend_small_url,
            backend_middle_url,
            backend_size,
            local_size,
            local_path,
            upload_status,
            upload_progress
        FROM photo
        WHERE
            common_is_deleted != 1
        GROUP BY strftime("%Y-%m", datetime(common_created_at/1000, 'unixepoch', 'localtime'))
        ORDER BY common_created_at DESC
"""

/**
 * Same shape as TIMELINE_QUERY_UNION_WITH_HEADERS_1, but the header rows are grouped from a
 * subquery sorted newest first. The inner ORDER BY only fixes the order in which rows reach GROUP
 * BY. With no aggregate in the grouped SELECT, SQLite, not the SQL text, still picks which row of
 * each month fills the header.
 */
const val TIMELINE_QUERY_UNION_WITH_HEADERS_2 = """
        SELECT
            local_id,
            backend_id,
            common_created_at,
            local_media_store_modified_at,
            backend_updated_at,
            backend_user_id,
            backend_description,
            backend_media_type,
            local_media_type,
            backend_width,
            local_width,
            backend_height,
            local_height,
            backend_preview_url,
            backend_small_url,
            backend_middle_url,
            backend_size,
            local_size,
            local_path,
            upload_status,
            upload_progress
        FROM photo
        WHERE
            common_is_deleted != 1
        UNION
        SELECT * FROM (
            SELECT
                0 AS local_id,
                "000" AS backend_id,
                common_created_at + 1 AS common_created_at,
                local_media_store_modified_at,
                backend_updated_at,
                backend_user_id,
                backend_description,
                backend_media_type,
                local_media_type,
                backend_width,
                local_width,
                backend_height,
                local_height,
                backend_preview_url,
                backend_small_url,
                backend_middle_url,
                backend_size,
                local_size,
                local_path,
                upload_status,
                upload_progress
            FROM photo
            WHERE
                common_is_deleted != 1
            ORDER BY common_created_at DESC
        )
        GROUP BY strftime("%Y-%m", datetime(common_created_at/1000, 'unixepoch', 'localtime'))
        ORDER BY common_created_at DESC 
"""

/**
 * Here the header SELECT uses max(common_created_at + 1). When a query has a single max()
 * aggregate, SQLite takes the other bare columns from the row holding that maximum, so each header
 * copies the newest photo of its month. Example: photos at 5000 and 3000 ms in one month give a
 * header at 5001, so descending order yields 5001 (header), 5000, 3000, and the older month's
 * header comes after 3000.
 */
const val TIMELINE_QUERY_UNION_WITH_HEADERS_3 = """
        SELECT
            local_id,
            backend_id,
            common_created_at,
            local_media_store_modified_at,
            backend_updated_at,
            backend_user_id,
            backend_description,
            backend_media_type,
            local_media_type,
            backend_width,
            local_width,
            backend_height,
            local_height,
            backend_preview_url,
            backend_small_url,
            backend_middle_url,
            backend_size,
            local_size,
            local_path,
            upload_status,
            upload_progress
        FROM photo
        WHERE
            common_is_deleted != 1
        UNION
        SELECT
            0 AS local_id,
            "000" AS backend_id,
            max(common_created_at + 1) AS common_created_at,
            local_media_store_modified_at,
            backend_updated_at,
            backend_user_id,
            backend_description,
            backend_media_type,
            local_media_type,
            backend_width,
            local_width,
            backend_height,
            local_height,
            backend_preview_url,
            backend_small_url,
            backend_middle_url,
            backend_size,
            local_size,
            local_path,
            upload_status,
            upload_progress
        FROM photo
        WHERE
            common_is_deleted != 1
        GROUP BY strftime("%Y-%m", datetime(common_created_at/1000, 'unixepoch', 'localtime'))
        ORDER BY common_created_at DESC
"""

/**
 * Same two SELECTs as TIMELINE_QUERY_UNION_WITH_HEADERS_3, wrapped in a derived table so the outer
 * query applies ORDER BY to the merged rows.
 */
const val TIMELINE_QUERY_UNION_WITH_HEADERS_4 = """
        SELECT * FROM (
            SELECT
                local_id,
                backend_id,
                common_created_at,
                local_media_store_modified_at,
                backend_updated_at,
                backend_user_id,
                backend_description,
                backend_media_type,
                local_media_type,
                backend_width,
                local_width,
                backend_height,
                local_height,
                backend_preview_url,
                backend_small_url,
                backend_middle_url,
                backend_size,
                local_size,
                local_path,
                upload_status,
                upload_progress
            FROM photo
            WHERE
                common_is_deleted != 1
            UNION
            SELECT
                0 AS local_id,
                "000" AS backend_id,
                max(common_created_at + 1) AS common_created_at,
                local_media_store_modified_at,
                backend_updated_at,
                backend_user_id,
                backend_description,
                backend_media_type,
                local_media_type,
                backend_width,
                local_width,
                backend_height,
                local_height,
                backend_preview_url,
                backend_small_url,
                backend_middle_url,
                backend_size,
                local_size,
                local_path,
                upload_status,
                upload_progress
            FROM photo
            WHERE
                common_is_deleted != 1
            GROUP BY strftime("%Y-%m", datetime(common_created_at/1000, 'unixepoch', 'localtime'))
        )
        ORDER BY common_created_at DESC
"""
