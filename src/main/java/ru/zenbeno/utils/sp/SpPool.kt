/*
 * Caches one SpSection per section name in a concurrent map, so callers share one instance per
 * preferences file. The clear methods wipe each section's stored preferences as well as dropping
 * it from the cache. getSection creates a section on first request and returns null for a null
 * context.
 */
package ru.zenbeno.utils.sp

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class SpPool private constructor() {

    companion object {

        private val sections = ConcurrentHashMap<String, SpSection>()

        @Suppress("unused")
        @JvmStatic
        fun clearSection(section: String?) {
            // Clearing before removing wipes the stored preferences, not just the cached object.
            sections[section]?.clear()
            sections.remove(section)
        }

        @JvmStatic
        fun clearSections() {
            sections.values.forEach { it.clear() }
            sections.clear()
        }

        @JvmStatic
        fun clearSections(ignoreSectionName: String?) {
            var ignoreSection: SpSection? = null
            // The ignored section keeps its data and is put back after the map is cleared. A
            // section whose name is null is not restored.
            sections.values.forEach {
                if (it.name == ignoreSectionName) {
                    ignoreSection = it
                } else {
                    it.clear()
                }
            }
            sections.clear()
            ignoreSection?.let { section ->
                section.name?.let { sections[it] = section }
            }
        }

        @JvmStatic
        fun getSection(section: String, context: Context?): SpSection? {
            if (context == null) {
                return null
            }
            if (!sections.containsKey(section)) {
                sections[section] = SpSection(context, section)
            }
            return sections[section]
        }

    }

}
