/*
 * Reports whether a profile exists, gives the active phone without its plus, and subscribes
 * listeners to its changes.
 */
package ru.quararo.components.logic.controllers;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IEventListener;

public interface ProfileRepository {

	boolean hasProfile();
	String getPhoneActiveNoPlus();
	void getPhoneActiveChanged(TasksDisposer disposer, IEventListener listener);
}
