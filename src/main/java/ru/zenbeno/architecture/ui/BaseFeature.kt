/*
 * A Child with no added behaviour, built from an activity and a group.
 */
package ru.zenbeno.architecture.ui

import android.app.Activity

open class BaseFeature(
    activity: Activity,
    group: Group
) : Child(activity, group)
