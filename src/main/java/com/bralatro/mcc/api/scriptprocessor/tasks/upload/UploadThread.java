package com.bralatro.mcc.api.scriptprocessor.tasks.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;
import com.bralatro.mcc.api.DataCollectorStrings;
import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.scriptprocessor.parser.UploadTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TimedDataChunk;
import com.bralatro.mcc.api.tools.BralatroLogger;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

/**
 * Uploads random bytes as a hand-built HTTP POST over a raw socket, samples the throughput into
 * timed chunks and reports the result to the owning task.
 */
public class UploadThread extends Thread{

	private UploadTestTask task;
	
	/**
	 * Kept in ascending speed order by insertion; calculateSpeeds reads bands from it by index.
	 * timedChunks keeps the same chunks in time order.
	 */
	private ArrayList<TimedDataChunk> sortedChunks = null;
	private ArrayList<TimedDataChunk> timedChunks = null;
	
	private HttpURLConnection connection = null;
	private OutputStream outputStream = null;
	private Socket socket = null;
	
	private long pingTime = 0;
	private long avgSpeed = 0;
	private long maxSpeed = 0;
	private long minSpeed = 0;
	private long totalDataTransferred = 0;
	private long duration = 0;
	
	private int technologyType = 0;
	private String technology = null;
	
	private volatile boolean cancelled = false;
	private int threadNumber = 0;
	private UploadTestResult results = null;
	
	private long sampleInterval = 250;
	private boolean performWarmup = false;
	
	public UploadThread(UploadTestTask task, int threadNumber, long sampleInterval) {
		this.task = task;
		this.threadNumber = threadNumber;
		this.sampleInterval = sampleInterval;
	}
	
	@Override
	public void run() {
		boolean testAlternateBuffering = false;
		
		Context context = task.getContext(); 
		if (context != null){
			if (!BralatroNetworkTools.isWifiConnected(context)) {
				BralatroTelephonyManager tm = BralatroNetworkTools.getTelephonyManager(context);
				int networkType = BralatroNetworkTools.getNetworkType(context, tm);
				// On EDGE or GPRS the socket gets a fixed 128000-byte send buffer and Nagle
				// disabled instead of the scaled buffer.
				if (networkType == TelephonyManager.NETWORK_TYPE_EDGE || networkType == TelephonyManager.NETWORK_TYPE_GPRS){
					testAlternateBuffering = true;
				}
			}
		}
		
		// Get the URL
		String urlString = ((UploadTest)task.getTest()).getUrl();
		long uploadSize = ((UploadTest)task.getTest()).getMaxUploadSize();
		
		// If the thread is not destroyed and is not successful
		boolean success = false;
		int tries = 0;
		int maxTries = 5;
		
		boolean error = false;
		int errorCode = 0;
		
		// Up to 5 attempts, but success is set as soon as the socket connects, so only failures
		// before that point cause a retry.
		while (!isCancelled() && !success && tries < maxTries){
			tries++;
			
			error = false;
			errorCode = 0;
			
			try{
				// Reset the chunk lists
				sortedChunks = new ArrayList<TimedDataChunk>();
				timedChunks = new ArrayList<TimedDataChunk>();
				
				// Construct a string containing the HTTP header
				// In other words, we're creating a POST request manually over a socket
				
				System.setProperty("http.keepAlive", "false");
				
				BralatroTools.log(getClass().getName(), "Starting upload test (attempt "+tries+", max "+uploadSize+" bytes) ...");

				// Open a connection to the given address
				URL url = new URL(urlString);
				String host = url.getHost();
				String path = url.getPath();
				if (path.length() == 0){
					path = "/";
				}
				int port = url.getPort();
				// URLs without an explicit port default to 80.
				if (port == -1){
					port = 80;
				}
				
				// Measure the ping time
				long timeBeforeConnect = SystemClock.elapsedRealtime();
				InetAddress serverAddr = InetAddress.getByName(host);

				socket = new Socket();
				// Connect waits at most 5000 ms. Ping time is taken from before the name lookup,
				// so it includes DNS resolution as well as the TCP connect.
				socket.connect(new InetSocketAddress(serverAddr, port), 5000);
				
				// Add the timeout
				int timeout = (int) task.getTest().getTimeout();
				socket.setSoTimeout(timeout);
				
				if (testAlternateBuffering){
					BralatroTools.log(getClass().getName(), "Using alternate buffering settings");
					
					socket.setSendBufferSize(128000);
					socket.setTcpNoDelay(true);
				} else {
					BralatroTools.log(getClass().getName(), "Using normal buffering settings");
					
					int orignialSendBufferSize = socket.getSendBufferSize();
					// Doubles the system send buffer but caps it at 409600 bytes, e.g. 65536
					// becomes 131072 while 262144 is held to 409600.
					int newBuffer = Math.min(1024*400, orignialSendBufferSize*2);
					socket.setSendBufferSize(newBuffer);
				}

				// Obtain an output stream from the socket
				outputStream = socket.getOutputStream();
				
				StringBuilder sb = new StringBuilder();
				sb.append("POST "+path+" HTTP/1.1\r\n");
				sb.append("Host: "+host+":"+port+"\r\n");
				sb.append("User-Agent: MyCoverageChecker\r\n");
				sb.append("Content-Length: "+(uploadSize+5)+"\r\n");
				sb.append("Content-Type: application/x-www-form-urlencoded\r\n\r\n");
				sb.append("data=");
				
				// We are now connected
				byte[] connectData = sb.toString().getBytes();
				// A socket that is not connected uses up an attempt without setting success.
				if (!socket.isConnected()){
					continue;
				}
				
				BralatroTools.log(this.getClass().getName(), "connected!");
				
				// Once connected, any failure ends the test instead of retrying
				success = true;
				
				// Calculate the ping time
				long timeAfterConnect = SystemClock.elapsedRealtime();
				pingTime = timeAfterConnect - timeBeforeConnect;
				
				// Write the initial connection data down
				outputStream.write(connectData);
				outputStream.flush();
				
				// Start a timer to stop the upload test
				mDurationHandler = new Handler(Looper.getMainLooper());
		        // The timer runs on the main looper and calls durationExpired, which cancels this
		        // thread and reports the result from there.
		        mDurationHandler.postDelayed(mDurationRunnable, task.getTest().getDuration());
				
				// Store the time the whole upload took
				totalDataTransferred = 0;
				duration = 0;
				
				// Repeatedly write random data to the output buffer until the bytes transferred is reached
				byte[] randomBytes = new byte[1024];
				Random random = new Random();
				
				// Warmup the connection
				int warmUpBytes = 0;
				long warmUpTarget = 0;
				if (performWarmup){
					long timeWarmupBegan = SystemClock.elapsedRealtime();
					// The warmup sends about uploadSize/500 bytes, e.g. 20000 bytes (20 writes of
					// 1024) for a 10000000-byte test. It also stops once sampleInterval ms have
					// passed.
					warmUpTarget = uploadSize/500;
					BralatroTools.log(this.getClass().getName(), "Thread "+threadNumber+" warmup starting ...");
					while (true){
						long now = SystemClock.elapsedRealtime();
						long timeSpent = now-timeWarmupBegan;
						if (isCancelled() || timeSpent>=sampleInterval){
							break;
						}
						
						random.nextBytes(randomBytes);
						try{
							outputStream.write(randomBytes);
							outputStream.flush();
						} catch (SocketException exception){
							BralatroTools.log(getClass().getName(), "Upload thread faced a socket exception");
							exception.printStackTrace();
						}
						
						// Warmup bytes are not added to totalDataTransferred, so they are left out
						// of the speeds, but the main loop still counts them against uploadSize.
						warmUpBytes += 1024;
						if (warmUpBytes >= warmUpTarget){
							break;
						}
					}
					long timeWarmLength = SystemClock.elapsedRealtime()-timeWarmupBegan;
					BralatroTools.log(this.getClass().getName(), "Thread "+threadNumber+" warmup complete ("+warmUpBytes+" bytes, "+(timeWarmLength)+" ms) ...");
				}
									
				long timeAtSegmentStart = timeAfterConnect;
				long timeNow = 0;
				int bytesSent = 0;
				long bytesSentThisSegment = 0;
				
				// MAIN LOOP - writes the data
				while (!isCancelled() && (totalDataTransferred+warmUpBytes)<uploadSize){
					random.nextBytes(randomBytes);
					
					// If this is the last chunk of data then don't send all of it (total size is correct)
					// Otherwise send 1024 bytes
					if ((uploadSize-(totalDataTransferred+warmUpBytes))<1024){
						outputStream.write(randomBytes, 0, (int) (uploadSize-(totalDataTransferred+warmUpBytes)));

						bytesSent = (int) (uploadSize-(totalDataTransferred+warmUpBytes));
					} else {
						try{
							outputStream.write(randomBytes);
							bytesSent = 1024;
						} catch (SocketException e){
							e.printStackTrace();
							BralatroLogger.getInstance().log(getClass().getName(), "Failed to write output data - "+e.getMessage());
							throw e;
						}
					}
					
					// Flush the data
					outputStream.flush();
					
					// Get the time now
					timeNow = SystemClock.elapsedRealtime();
					
					// Add to the bytes sent
					totalDataTransferred += bytesSent;
					bytesSentThisSegment += bytesSent;
					
					// Calculate the time between now and when we started
					long segmentDuration = timeNow-timeAtSegmentStart;
					
					// If below 100 milliseconds then it's not worth counting.
					if (segmentDuration >= 100){
						if (bytesSentThisSegment>0){
							TimedDataChunk value = new TimedDataChunk(timeNow-timeAfterConnect, segmentDuration, bytesSentThisSegment, null);
							synchronized (this) {
							timedChunks.add(value);
							
							// If the sorted chunks list doesn't contain anything then put it in
							if (sortedChunks.isEmpty()){
								sortedChunks.add(value);
							} else {
								// If data has already been put in then add it to the correct place
								boolean putInList = false;
								for (int i=0; i<sortedChunks.size(); i++){
									TimedDataChunk otherVal = sortedChunks.get(i);
									// Inserting before the first chunk whose speed is equal or
									// greater keeps the list ascending, with a new chunk placed
									// ahead of any equal ones.
									if (otherVal.getSpeed() >= value.getSpeed()){
										sortedChunks.add(i, value);
										putInList = true;
										break;
									}
								}
								
								// If didn't find a place in list then put at end
								if (!putInList){
									sortedChunks.add(value);
								}
							}
							
							calculateSpeeds();
							}
							
						}
						
						// The next segment starts after the bookkeeping, so time spent sorting and
						// calculating is not charged to any chunk.
						timeAtSegmentStart = SystemClock.elapsedRealtime();
						bytesSentThisSegment = 0;
					}

					duration = SystemClock.elapsedRealtime()-timeAfterConnect;
				}
				
				// Record the last, incomplete segment
				if (bytesSentThisSegment>0){
					TimedDataChunk value = new TimedDataChunk(timeNow-timeAfterConnect, timeNow-timeAtSegmentStart, bytesSentThisSegment, null);
					synchronized (this) {
					timedChunks.add(value);
					
					if (sortedChunks.isEmpty()){
						sortedChunks.add(value);
					} else {
						boolean putInList = false;
						for (int i=0; i<sortedChunks.size(); i++){
							TimedDataChunk otherVal = sortedChunks.get(i);
							if (otherVal.getSpeed() >= value.getSpeed()){
								sortedChunks.add(i, value);
								putInList = true;
								break;
							}
						}
						
						if (!putInList){
							sortedChunks.add(value);
						}
					}
				}
				}
			} catch (SocketTimeoutException exception){
				// cancel() closes the stream and socket from another thread, so exceptions raised
				// after cancellation are expected and are not reported as errors.
				if (!isCancelled()){
					BralatroTools.logException(getClass().getName(), exception);
					error = true;
					errorCode = 4;
				}
			} catch (FileNotFoundException exception){
				if (!isCancelled()){
					BralatroTools.logException(getClass().getName(), exception);
					error = true;
					errorCode = 1;
				}
			} catch (IOException e) {
				if (!isCancelled()){
					BralatroTools.logException(getClass().getName(), e);
					error = true;
					errorCode = 2;
				}
			} catch (Exception e) {
				if (!isCancelled()){
					BralatroTools.logException(getClass().getName(), e);
					error = true;
					errorCode = 3;
				}
			} finally {
				// Each attempt closes its own stream and socket, so a retry always starts with a
				// new socket.
				try{
					if (outputStream!=null){
						outputStream.close();
					}
				} catch (IOException e){
				}
				
				try{
					if (socket!=null && !socket.isClosed()){
						socket.close();
					}
				} catch (Exception e){
					BralatroTools.logException(UploadThread.class.getName(), e);
				}
			}
		}
		
		// If the duration timer or a caller has already cancelled, this thread reports nothing;
		// durationExpired handles the report instead.
		if (!isCancelled()){
			cancel();
			
			if (error){
				results = new UploadTestResult();
				results.setErrorCode(errorCode);
				results.setUrl(urlString);
				
				task.uploadThreadError(this, null, results);
			} else {
				calculateSpeeds();
				
				results = new UploadTestResult();
				results.setDuration(duration);
				results.setSize(totalDataTransferred);
				
				results.setAvgSpeed(this.avgSpeed);
				results.setMaxSpeed(this.maxSpeed);
				results.setMinSpeed(this.minSpeed);
				
				results.setPingTime(pingTime);
				results.setUrl(urlString);
				
				results.setTechnologyType(technologyType);
				results.setTechnology(technology);
				
				results.setSpeedSamples(timedChunks, sampleInterval);
				
				task.uploadThreadComplete(this, results);
			}
		}
	}
	
	public UploadTestResult getResults(){
		return results;
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	/**
	 * Repeated calls return immediately. It stops the timer, computes speeds and builds results
	 * before closing the connections.
	 */
	public void cancel(){
		// It's already been cancelled so no need to cancel again
		if (isCancelled()){
			return;
		}
		
		this.cancelled = true;
		
		killDurationHandler();
		calculateSpeeds();
		
		if (MccServiceSettings.DEBUG_MODE_ENABLED){
			try{
				ArrayList<String> debugMessages = new ArrayList<String>();
				debugMessages.add("---- Uploaded Chunks (total="+totalDataTransferred+" bytes duration="+duration+"ms avg="+avgSpeed+" bytes/sec max="+maxSpeed+" bytes/sec ----");
				int count = 0;
				for (TimedDataChunk chunk : sortedChunks){
					debugMessages.add("Chunk #"+(count)+" - "+chunk.toString());
					count++;
				}
				BralatroTools.log(getClass().getName(), debugMessages);
			} catch (Exception e){
			}
		}
		
		// Once the test is stopped, copy these results into the class
		String url = ((UploadTest)task.getTest()).getUrl();
		
		results = new UploadTestResult();
		results.setDuration(duration);
		results.setSize(totalDataTransferred);
		
		results.setAvgSpeed(this.avgSpeed);
		results.setMaxSpeed(this.maxSpeed);
		results.setMinSpeed(this.minSpeed);
		
		results.setPingTime(pingTime);
		results.setUrl(url);
		
		results.setTechnologyType(technologyType);
		results.setTechnology(technology);
		
		synchronized (this) {
			results.setSpeedSamples(timedChunks, sampleInterval);
		}
		
		// Closing happens on a separate thread so that cancel returns without waiting for the
		// socket to close. The write loop then fails or sees the cancelled flag and exits.
		new Thread(){
			public void run() {
				try{
					if (outputStream!=null){
						outputStream.close();
					}
				} catch (Exception e){
					
				}
				
				try{
					if (connection!=null){
						connection.disconnect();
					}
				} catch (Exception e){
					
				}
				
				try{
					if (socket!=null && !socket.isClosed()){
						socket.close();
					}
				} catch (Exception e){
					BralatroTools.logException(getClass().getName(), e);
				}
			};
		}.start();
		
	}
	
	/**
	 * cancel() comes first so that run() sees the flag, skips its own report and the task hears of
	 * completion only once.
	 */
	public void durationExpired() {
		// Ignore if the test has already been stopped
		if (!isCancelled()){
			
			cancel();
			
			BralatroTools.log(UploadThread.class.getName(), "Upload Thread "+threadNumber+" duration expired");
		
			calculateSpeeds();
			
			// Once the test is stopped, copy these results into the class and alert the main application that the test has finished
			String url = ((UploadTest)task.getTest()).getUrl();
			
			results = new UploadTestResult();
			results.setDuration(duration);
			results.setSize(totalDataTransferred);
			
			results.setAvgSpeed(this.avgSpeed);
			results.setMaxSpeed(this.maxSpeed);
			results.setMinSpeed(this.minSpeed);
			
			results.setPingTime(pingTime);
			results.setUrl(url);
			
			results.setTechnologyType(technologyType);
			results.setTechnology(technology);
			
			synchronized (this) {
				results.setSpeedSamples(timedChunks, sampleInterval);
			}
			
			task.uploadThreadComplete(this, results);
		}		
	}

	public void killDurationHandler() {
		try{
			mDurationHandler.removeCallbacks(mDurationRunnable);
		} catch (Exception e){
			
		}
	}

	/**
	 * With fewer than 8 chunks, avg is the plain mean, max is the fastest chunk and min stays 0.
	 * With 8 or more, interval = n/4 and each band averages 2*interval sorted chunks. For n=10,
	 * interval=2: min uses indices 0-3, avg uses 2-5 and max uses 4-7.
	 */
	private synchronized void calculateSpeeds() {
		try{
	    	checkTestTechnology();
	    	
			maxSpeed = 0;
			avgSpeed = 0;
			minSpeed = 0;
	    	
	    	// Split the sorted chunks into lower, middle and upper bands
	    	int numberOfResults = sortedChunks.size();
	    	
	    	// If a timed out too early then just revert to standard mode with no upper/lower banting
	    	if (numberOfResults == 0){
	    		return;
	    	} else if (numberOfResults < 8){
	    		long sum = 0;
	    		for (int i=0; i<numberOfResults; i++){
	    			TimedDataChunk val = sortedChunks.get(i);
	    			sum += val.getSpeed();
	    			if (val.getSpeed()>this.maxSpeed){
	    				this.maxSpeed = val.getSpeed();
	    			}
	    		}
	    		
	    		avgSpeed = (long) ((double)sum/(double)numberOfResults);
	    	} else {
		    	int interval = numberOfResults/4;

		    	long minVal = 0;
		    	long avgVal = 0;
		    	long maxVal = 0;
		    	
		    	for (int i=0; i<interval*2; i++){
		    		minVal += sortedChunks.get(i).getSpeed();
		    		avgVal += sortedChunks.get(i+interval).getSpeed();
		    		maxVal += sortedChunks.get(i+(interval*2)).getSpeed();
		    	}
		    	
		    	// Populate the minimum values (lower half)
		    	minSpeed = (long) ((double)minVal/(double)(interval*2));

		    	// Populate the average values (mid 50%)
		    	avgSpeed = (long) ((double)avgVal/(double)(interval*2));
		
		    	// Populate the maximum values (upper band)
		    	maxSpeed = (long) ((double)maxVal/(double)(interval*2));
	    	}
	    	
	    	// Get the URL
	    	String url = ((UploadTest)task.getTest()).getUrl();
	    	
	    	results = new UploadTestResult();
	    	results.setDuration(duration);
	    	results.setSize(totalDataTransferred);
	    	
	    	results.setAvgSpeed(avgSpeed);
	    	results.setMaxSpeed(maxSpeed);
	    	results.setMinSpeed(minSpeed);
	    	
	    	results.setPingTime(pingTime);
	    	results.setUrl(url);
	    	
	    	results.setTechnologyType(technologyType);
	    	results.setTechnology(technology);
		} catch (Exception e){
		}
	}
	
	/**
	 * The first nonzero network type is recorded. After that it is replaced only by a numerically
	 * higher type constant; 0 (unknown) is ignored.
	 */
	public void checkTestTechnology() {
		try{
			// First get the network info
			BralatroTelephonyManager manager = BralatroNetworkTools.getTelephonyManager(task.getContext());
			int currentType = BralatroNetworkTools.getNetworkType(task.getContext(), manager);

			if (technology==null){
				if (currentType==0){
					return;
				}
				technologyType = currentType;
			} else {
				if (technologyType<currentType){
					technologyType = currentType;
				} else {
					return;
				}
			}
			
			technology = DataCollectorStrings.getNetworkTypeString(currentType);
		} catch (Exception e){
			BralatroTools.logException(UploadThread.class.getName(), e);
		}
	
	}	
	
	public long getPingTime() {
		return pingTime;
	}

	public Handler mDurationHandler;
	
	public Runnable mDurationRunnable = new Runnable() {
	    public void run() {
	    	durationExpired();
	    }
	};
	
	public long getTotalDataTransferred() {
		return totalDataTransferred;
	}

	public int getThreadNumber() {
		return threadNumber;
	}
	
	public int getTechnologyType() {
		return technologyType;
	}
	
	public String getTechnologyTypeString() {
		return technology;
	}
	
	/**
	 * Only has an effect if called before the thread starts.
	 */
	public void setPerformWarmup(boolean performWarmup) {
		this.performWarmup = performWarmup;
	}
	
}
