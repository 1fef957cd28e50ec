/*
 * Keeps one process-wide queue of rendered route XML, keyed by route uid and persisted as a
 * serialized Hashtable in a private file. getInstance creates the queue and loads it from the file
 * on first use. add renders a route and stores it when there is room, and getRoutesXml packs up to
 * SEND_MAX_ROUTES routes into one <drivetests> document and lists their uids, so a caller can pass
 * those uids to removeUids. Changes stay in memory until save writes the file, or deletes it when
 * the queue is empty. All instance methods synchronize on the queue.
 */
package com.bralatro.mcc.api.routetracker;

import android.content.Context;

import com.bralatro.mcc.api.RamChecker;
import com.bralatro.mcc.api.tools.FileTools;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

public class RouteTrackerQueue {
	private static String EVENT_QUEUE_FILENAME = "routes_queue.ser";

	/**
	 * A route that arrives when the queue holds 100 entries is dropped rather than queued; the
	 * limit is 20 on a device RamChecker reports as low-RAM.
	 */
	public static final int QUEUE_SIZE_LIMIT = 100;
	public static final int QUEUE_SIZE_LIMIT_LOW_MEM = 20;

	public static final int SEND_MAX_ROUTES = 100;

	private static RouteTrackerQueue mInstance = null;
	
	private Hashtable<String, String> mRoutes = new Hashtable<String, String>();
	
    protected RouteTrackerQueue() {
    	super();
    }
    
    public static String getQueueFilename() {
		return EVENT_QUEUE_FILENAME;
	}
    
    /**
     * Class-level synchronization ensures a single instance is created and the file is loaded only
     * once per process; the context passed to later calls is ignored.
     */
    public static synchronized RouteTrackerQueue getInstance(Context context) {
    	if (mInstance == null) {
    		mInstance = new RouteTrackerQueue();
    		mInstance.load(context);
    	}
    	return mInstance;
    }
    
    public static boolean queueExists(Context context) {
    	return FileTools.privateFileExists(context, getQueueFilename());
    }
	
    /**
     * Returns the rendered XML even when the queue is full and the route is not stored, and
     * returns null only if rendering throws. An existing uid is replaced, but only while the size
     * check passes. Nothing is written to disk until save is called.
     */
    public synchronized String add(Context context, Route route) {
    	try {
    		String xml = route.toXmlString(context);

    		int maxSize = QUEUE_SIZE_LIMIT;
    		if (RamChecker.isLowRamDevice(context)) {
    			maxSize = QUEUE_SIZE_LIMIT_LOW_MEM;
    		}
    		if (mRoutes.size() < maxSize) {
    			String routeUid = route.getUid();
    			mRoutes.put(routeUid, xml);
    			BralatroTools.log(getClass().getName(), "Added route " + routeUid + " to the route tracker queue.");
    		} else {
    			BralatroTools.log(getClass().getName(), "Event queue full!");
    		}
    		return xml;
    	} catch (Exception e) {
			BralatroTools.logException(getClass().getName(), e);
			return null;
    	}
    }
    
	public synchronized void clear() {
		mRoutes.clear();
	}
    
	public synchronized String getRouteXml(String uid) {
		return mRoutes.get(uid);
	}
	
	/**
	 * Hashtable key order is unspecified, so when more than 100 routes are queued the batch is not
	 * chosen by insertion order. The uids recorded in rqs identify exactly the routes included in
	 * this document.
	 */
	public synchronized RouteTrackerQueueString getRoutesXml() {
		RouteTrackerQueueString rqs = new RouteTrackerQueueString("text/xml");
		
		StringBuffer xml = new StringBuffer();
		xml.append("<drivetests>");
		Enumeration<String> e = mRoutes.keys();
		int count = 0;
		while (e.hasMoreElements()) {
			String uid = e.nextElement();
			xml.append(mRoutes.get(uid));
			
			rqs.addUid(uid);
			if (++count == SEND_MAX_ROUTES) {
				break;
			}
		}
		xml.append("</drivetests>");
		rqs.setString(xml.toString());
		
		return rqs;
	}
    
	public synchronized boolean isEmpty() {
		return mRoutes.isEmpty();
	}
    
	/**
	 * A missing file, a null object or an object of the wrong class all leave an empty queue; any
	 * other failure is logged and also gives an empty queue. The map is replaced outright, so
	 * entries added but not saved are lost. The unchecked cast does not check the element types.
	 */
	@SuppressWarnings("unchecked")
	public synchronized void load(Context context) {
    	try {
        	if (FileTools.privateFileExists(context, getQueueFilename())) {
        		Object o = FileTools.loadObjectFromPrivateFile(context, getQueueFilename());
        		if (o == null) {
        			mRoutes = new Hashtable<String, String>();
        		} else {
        			mRoutes = (Hashtable<String, String>) o;
        		}
        	} else {
        		mRoutes = new Hashtable<String, String>();
        	}
    	} catch (ClassCastException e) {
			mRoutes = new Hashtable<String, String>();
		} catch (Exception e) {
			BralatroTools.logException(getClass().getName(), e);
			mRoutes = new Hashtable<String, String>();
		}
	}
    
	public synchronized void removeUids(ArrayList<String> uids) {
		Iterator<String> i = uids.iterator();
		while (i.hasNext()) {
			mRoutes.remove(i.next());
		}
	}
    
	public synchronized void save(Context context) {
		// An empty queue deletes the file instead of writing it, so queueExists then returns
		// false.
		if (isEmpty()) {
			FileTools.deletePrivateFile(context, getQueueFilename());
		} else {
	    	try {
				FileTools.saveObjectToPrivateFile(context, getQueueFilename(), mRoutes, true);
			} catch (Exception e) {
				BralatroTools.logException(getClass().getName(), e);
			}
		}
	}
    
	public synchronized int size() {
		return mRoutes.size();
	}
    
	/**
	 * The enumeration and set are backed by the live map, so later adds and removes show through
	 * them, and iterating them happens outside this method's lock.
	 */
	public synchronized Enumeration<String> uids() {
		return mRoutes.keys();
	}
    
    public synchronized Set<String> uidsSet() {
    	return mRoutes.keySet();
	}
}
