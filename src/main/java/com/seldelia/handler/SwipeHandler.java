/*
 * Drives an audio-jack reader: command and scan packets built by native code are played out
 * through a stereo AudioTrack, while a background thread records the microphone and passes each
 * buffer to native decoding, whose events are copied into holder objects and forwarded to one
 * registered callback. Headset plug broadcasts, received after HookAction, set headsetState, which
 * gates decoding, packet sending, key handling and dongle probing. For decode types 1 to 4 the
 * music volume is raised and system sound effects are switched off; Destroy puts them back.
 * startScan and scanBeep write nothing until SetDecodeType has built their buffers for one of
 * those types, because the lengths stay zero. Dongle probing sends command 32 with a mode on each
 * autoTimer expiry until native event 24 arrives, then stores the mode in shared preferences.
 */
package com.seldelia.handler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

import com.seldelia.utils.Utils;

public class SwipeHandler {

	//Decode Types
	public static final byte DECODE_MSR = 0;
	/**
	 * Types 1 to 4 share the volume and sound-effect handling in SetDecodeType, the plug receiver
	 * and Destroy; type 6 only toggles sound effects.
	 */
	public static final byte DECODE_BARCODE = 1;
	public static final byte DECODE_PAYBAR = 2;
	public static final byte DECODE_CHIP = 3;
	public static final byte DECODE_MCP = 4;
	public static final byte DECODE_LINKPROC = 5;
	public static final byte DECODE_RSA = 6;

	//Local Variable
	public static final int DEFAULT_ITERATIONS = 32;
	
	/**
	 * Written by the recording thread and the plug receiver; sEvent is read back through getEvent
	 * and icError through getIcError.
	 */
	SResult sResult = new SResult();
	SEvent sEvent = new SEvent();
	IcError icError = new IcError();
	
	private OnSwipeEventCallback myCallback;
    MediaPlayer mp = new MediaPlayer();
    
    /**
     * Replaced in the constructor by the native GetMicRate before bufferSize is computed from it.
     */
    private int MIC_SAMPLERATE = 44100;
    private static final int RECORDER_CHANNELS = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    private static final int RECORDER_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    Context gContext;
    private AudioRecord recorder = null;
    private int bufferSize = 0;
    private Thread swipeThread = null;
    /**
     * Volatile so the recording loop sees StopWatching clear it from another thread.
     */
    private volatile boolean isWatching = false;
    /**
     * The receiver reduces any nonzero plug state to 1; it starts at 0, so the recording loop
     * discards samples until a plug broadcast reports a headset.
     */
    private int headsetState = 0;
	private int micState = 0;
	/**
	 * When true, an unplug starts plugTimer, which reports the state again every pollEarTime ms
	 * until the headset returns.
	 */
	private boolean pollEarjack = false;
	/**
	 * Also the length of scanTimer, so a scan lock lasts at most 2000 ms.
	 */
	private int pollEarTime = 2000;
    short[] data;

	private boolean isPlaying = false;
    AudioManager mAudioManager;

    private byte decodeType = 0;
    /**
     * SCAN_WAIT from startScan until a decode event, a plug broadcast or scanTimer expiry sets it
     * back to SCAN_READY; while waiting, startScan returns at once.
     */
    private byte scanStatus = 0;
    /**
     * User volume saved before raising it; Destroy restores this value.
     */
    int volumeCurrent;
    int volumeMax;
    byte[] scanData;
    int scanLength;
    byte[] beepOkData;
    int beepOkLength;
    byte[] beepFailData;
    int beepFailLength;
    
    private int soundEffect = 0;
    /**
     * Set by SetDecodeType so the receiver does not overwrite the saved volume and sound-effect
     * setting with values that were already changed.
     */
    private boolean audioSaved = false;
	private final static byte SCAN_READY = 0x00;
	private final static byte SCAN_WAIT = 0x01;
	private CountDownTimer plugTimer;
	private CountDownTimer scanTimer;
	
	//Auto Detect Code
	private CountDownTimer autoTimer;
	/**
	 * -1 means no probe is running; otherwise it holds the mode being tried, 0 to 4.
	 */
	private int detectDongle = -1;
	private int detectCount = 0;
	/**
	 * Mode remembered from preferences or from a successful probe; -1 while unknown.
	 */
	private int dongleMode = -1;
	private static final int BATT_ADC = 539028;
	private int autoProbe = 0;
	
	final int OUTPUT_SAMPLERATE = 44100; 
	/**
	 * Assigned inside the atScan constructor call; field initializers run in textual order, so
	 * atBeep below reuses the same size.
	 */
	int txSize;
	int mode = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
    /**
     * Carries command packets from sendData and the scan packet from startScan on the music
     * stream, whose volume the receiver raises.
     */
    AudioTrack atScan = new AudioTrack(AudioManager.STREAM_MUSIC, OUTPUT_SAMPLERATE, mode, AudioFormat.ENCODING_PCM_16BIT,
			txSize = AudioTrack.getMinBufferSize(44100, mode, AudioFormat.ENCODING_PCM_16BIT),
			AudioTrack.MODE_STREAM);

    AudioTrack atBeep = new AudioTrack(AudioManager.STREAM_NOTIFICATION, OUTPUT_SAMPLERATE, mode, AudioFormat.ENCODING_PCM_16BIT,
    			txSize,
    			AudioTrack.MODE_STREAM);
	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.e("Swipe", "Action:" + action);

			// Only the headset-plug action is registered by HookAction.
			if (action.equals(Intent.ACTION_HEADSET_PLUG)) {
                headsetState = intent.getIntExtra("state", 0);
                micState = intent.getIntExtra("microphone", 0);
                if(headsetState!=0) headsetState=1;
                Log.e("swipe","Headset State:"+headsetState);
                Log.e("swipe","Headset Mic:" + micState);
                
                if(pollEarjack){
                    if(headsetState==0)
                    	plugTimer.start();
                    else
                    	plugTimer.cancel();
                }
                
                // For plug events the callback gets the 0/1 state as type and the microphone flag
                // as index.
                if (myCallback != null) {
					sEvent.setEvent(headsetState);
					myCallback.OnSwipeEvent(headsetState, micState, "");
				}
				// Any pending scan is dropped so startScan is accepted right after a replug.
				scanTimer.cancel();
				scanStatus=SCAN_READY;
				
	            if(headsetState==1){
	            	if(decodeType==DECODE_BARCODE || decodeType==DECODE_CHIP || decodeType==DECODE_PAYBAR || decodeType==DECODE_MCP)
	            	{
			            // A volume already saved by SetDecodeType is kept, so Destroy restores the
			            // user's value.
			            if(!audioSaved) volumeCurrent = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			            volumeMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			            // One step below maximum here, while SetDecodeType uses the full maximum;
			            // with a maximum of 15 this sets 14.
			            volumeMax--;
			            Log.e("Swipe","Max Volume="+volumeMax);
			            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeMax, -2);
			            
			            mAudioManager.loadSoundEffects();
			            
			            try {
		                    // After SetDecodeType the setting may already be 0, so it is read only
		                    // when nothing is saved yet.
		                    if(!audioSaved) soundEffect = Settings.System.getInt(gContext.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED);
		                } catch (Settings.SettingNotFoundException e) {
		                    e.printStackTrace();
		                }
	
			            if (soundEffect != 0) {
			                Settings.System.putInt(gContext.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 0);
			            }
	            	}
		        // Probing only starts on plug-in, and only after enableAutoProbe.
		        if(autoProbe==1) AutoDetect();
	            }
	            else{
					// Unplugging stops any probe and resets its state, so AutoDetect can start
					// again on the next plug-in.
					autoTimer.cancel();
					detectDongle=-1;
					detectCount=0;
	            }
			}
		}
	};
	
	/**
	 * Both native libraries must be loaded before GetVersion, jniSetModel and GetMicRate are
	 * called; the mic rate then sets bufferSize and the size of data.
	 */
	public SwipeHandler(Context context)
	{
		System.loadLibrary("SwipeNative"); 
		System.loadLibrary("SwipeHandler");
		Log.e("MODEL=",Build.MODEL);
		gContext = context;
		Log.e("JNI", this.GetVersion());
		jniSetModel(Build.MODEL);
		MIC_SAMPLERATE = GetMicRate();
		mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		bufferSize = AudioRecord.getMinBufferSize(MIC_SAMPLERATE,RECORDER_CHANNELS,RECORDER_AUDIO_ENCODING);
		data = new short[bufferSize];
		
		// Fires once after pollEarTime; onFinish reports the state and restarts itself while still
		// unplugged.
		plugTimer = new CountDownTimer(pollEarTime, 1000) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				Log.d("Swipe", "plugTimer Finished !!!");
				if(headsetState==0) plugTimer.start();	//keep trying
				if (myCallback != null) {
					sEvent.setEvent(headsetState);
					myCallback.OnSwipeEvent(headsetState, micState, "");
				}
			}
		};
		
		// Releases the scan lock if no decode event arrives within pollEarTime.
		scanTimer = new CountDownTimer(pollEarTime, 1000) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				Log.e("Swipe", "scanTimer Finished !!!");
				scanStatus=SCAN_READY;
			}
		};
		
		// Each 1.5 s expiry is one probe step. With no stored mode, AutoDetect sends mode 0, then
		// each expiry moves on: 1, 2, 3, 4, and the fifth expiry reaches 5, stops and reports
		// event 160. With a stored mode, detectCount++<3 resends it on counts 0, 1 and 2, and the
		// fourth expiry gives up with 160. The timer is restarted before sendData, so it runs
		// while the packet plays.
		autoTimer = new CountDownTimer(1500, 1500) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				Log.e("Swipe", "autoTimer Finished !!!");
				if(dongleMode==-1)
				{
					detectDongle++;
					if(detectDongle==5)
					{
						this.cancel();
						detectDongle=-1;
						if (myCallback != null) {
							sEvent.setEvent(160);
							myCallback.OnSwipeEvent(sEvent.getEvent(), 0, null); 
						}
						
					}
					else
					{
						this.start();
						sendData((byte) 32, Utils.toBytesR(detectDongle));
					}
				}
				else
				{
					if(detectCount++<3)
					{
						this.start();
						sendData((byte) 32, Utils.toBytesR(dongleMode));
					}
					else
					{
						this.cancel();
						detectDongle = -1;
						detectCount = 0;
						if (myCallback != null) {
							sEvent.setEvent(160);
							myCallback.OnSwipeEvent(sEvent.getEvent(), 0, null); 
						}
					}
				}
			}
		};
	}
	
	/**
	 * Rates are tried in rising order and the last accepted one is kept; if all are rejected, the
	 * starting value 44100 is returned.
	 */
	public int getValidSampleRates() {
	     // OK, here is a list of possible sampling frequencies; the highest accepted one wins
	     int[] mSampling = new int[] {8000, 11025, 16000, 22050, 44100};

	     int maxIndex = 4;
	     int max_sampling = mSampling[maxIndex];

	     for (int i = 0; i <= maxIndex; i++) {
	      int size = AudioRecord.getMinBufferSize(mSampling[i], 
	       AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
	         if (size != AudioRecord.ERROR_BAD_VALUE) {
	          max_sampling = mSampling[i];
	         }
	     }
	     Log.e("Swipe","Max Samperate ="+max_sampling);
	     return max_sampling;
	}
	
	/**
	 * commit writes synchronously, so the mode is stored before the recording thread goes on.
	 */
	private void putSharedPreference(Context pContext, String key, Integer value) {  
	    Log.e("SwipeLib", "putData:" + key + "=" + value);  
	    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(pContext);   
	    SharedPreferences.Editor editor = settings.edit();   
	    editor.putInt(key, value);   
	    editor.commit();  
	}    
	        		
	/**
	 * Returns -1 for a missing key, which AutoDetect treats as no stored mode.
	 */
	private Integer getSharedPreference(Context pContext, String key)  {      
	    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(pContext);  
	    int result = -1;
	    result = settings.getInt(key,-1);
	    Log.e("SwipeLib", "getData:" + key + "=" + result);      
	    return result;  
		}

	/**
	 * The recording loop uses these in order: jniScanData on each buffer, then GetEvent with
	 * GetResult or GetIcError, then ClearEvent.
	 */
	public native int jniScanData(short[] data,int length);	
	public native void jniSetDecodeType(byte decodeType);
	public native byte[] jniGetSendData(byte cmd, byte[] data, int dataLen);
	public native void jniSetModel(String model);
	public native String GetVersion();
	public native void SetDebugLevel(int level);
	public native int GetEvent();
	public native int ClearEvent();
	public native int GetResult();	  	 
	public native int GetIcError();
	public native short[] GetRecBuffer();
	public native byte GetSwipeMode();
	public native int GetMicRate();
	public native void setForce(int bar, int csr, int mcp);
	public native void setNoiseLevel(int level);
	public native short getNoiseLevel();
	public native void setValidCheck(boolean flag);
	public native void setRecStart();
	public native void SetRecClear();
	public native byte[] MakeScanPacket();
	
	/**
	 * Volume and sound effects are restored only for the types that changed them; soundEffect
	 * nonzero means effects were on before. Watching stops before the tracks are released.
	 */
	public void Destroy()
	{
	    if(decodeType==DECODE_BARCODE|| decodeType==DECODE_CHIP || decodeType==DECODE_PAYBAR || decodeType==DECODE_MCP)
	    {
            Log.e("Swipe","Curr Volume="+volumeCurrent);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeCurrent, -2);

            if (soundEffect != 0) {
                Settings.System.putInt(gContext.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 1);
            }
	    }
	    else if(decodeType==DECODE_RSA)
	    {

            if (soundEffect != 0) {
                Settings.System.putInt(gContext.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 1);
            }

	    }
		this.StopWatching();
		// A probe still pending would write to the released track.
		autoTimer.cancel();
		atScan.release();
		atBeep.release();
		mp.release();
	}
	
	/**
	 * Must run before startScan and scanBeep for types 1 to 4, since it builds scanData and both
	 * beep buffers.
	 */
	public void SetDecodeType(byte type)
	{
		Log.e("SwipeApp","Decode Type:"+type);
		decodeType=type;
		jniSetDecodeType(type);
	    if(decodeType==DECODE_BARCODE || decodeType==DECODE_CHIP || decodeType==DECODE_PAYBAR || decodeType==DECODE_MCP)
	    {
	    	volumeCurrent = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            volumeMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            Log.e("Swipe","Max Volume="+volumeMax);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeMax, -2);
            
        	mAudioManager.loadSoundEffects();
            
        	try {
                soundEffect = Settings.System.getInt(gContext.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            if (soundEffect != 0) {
                Settings.System.putInt(gContext.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 0);
            }
    
            audioSaved = true;
            // Native scan packet, played unchanged by each startScan.
            scanData = this.MakeScanPacket();
            scanLength = scanData.length;

            // 16-bit stereo tones with a period of 14.7 samples: 882 samples for OK, 3528 for fail
			int data = 0;
			// At 44100 Hz a period of 14.7 samples gives 3000 Hz; 882 frames last 20 ms and 3528
			// last 80 ms, at 4 bytes per frame, so beepOkLength ends at 3528 bytes. The local int
			// data hides the short[] field only inside this block.
			beepOkData = new byte[882 * 4];
			beepFailData = new byte[3528 * 4];
			for (int i = 0; i < 882; i++) {
				double f = i * 2 * Math.PI / 14.7;
				short bs = (short) (Math.sin(f) * 32767.0);
				// Each sample is written low byte first, then repeated for the right channel.
				beepOkData[data++] = (byte) ((bs) & 0xff);
				beepOkData[data++] = (byte) ((bs & 0xff00) >>> 8);
				beepOkData[data++] = (byte) ((bs) & 0xff);
				beepOkData[data++] = (byte) ((bs & 0xff00) >>> 8);
			}
			beepOkLength = data;

			data = 0;
			for (int i = 0; i < 3528; i++) {
				double f = i * 2 * Math.PI / 14.7;
				short bs = (short) (Math.sin(f) * 32767.0);
				beepFailData[data++] = (byte) ((bs) & 0xff);
				beepFailData[data++] = (byte) ((bs & 0xff00) >>> 8);
				beepFailData[data++] = (byte) ((bs) & 0xff);
				beepFailData[data++] = (byte) ((bs & 0xff00) >>> 8);
			}
			beepFailLength = data;
	    }
	    else if(type==DECODE_RSA)
	    {
            mAudioManager.loadSoundEffects();
            
        	try {
                soundEffect = Settings.System.getInt(gContext.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            if (soundEffect != 0) {
                Settings.System.putInt(gContext.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 0);
            }
	    }
	}
	
	/**
	 * Returns the last event copied into sEvent, not a fresh native value.
	 */
	public int getEvent()
	{
		return sEvent.getEvent();
	}
	
	public int getIcError()
	{
		return icError.getIcError();
	}
	
	
	/**
	 * type is an event code or the 0/1 headset state; index is the microphone flag for plug events
	 * and 0 otherwise.
	 */
	public interface OnSwipeEventCallback {
		public void OnSwipeEvent(int type, int index, String message);
	}
	
	  public void setOnEventSwipeCallback(OnSwipeEventCallback mycallback) {
	        Log.e("SwipeLib", "Attach Callback !!!");  
	        myCallback = mycallback;
	    }  
	            
	  /**
	   * Without this, headsetState never leaves 0, so samples are discarded and sendData keeps
	   * writing.
	   */
	  public void HookAction(Activity activity) {
		  IntentFilter filter = new IntentFilter();
		  filter.addAction(Intent.ACTION_HEADSET_PLUG);
		  activity.registerReceiver(mReceiver, filter);
	  }

	  /**
	   * Stops watching first, so no recording is left running after the receiver is gone.
	   */
	  public void FreeAction(Activity activity) {
		  this.StopWatching();
		  activity.unregisterReceiver(mReceiver);
	  }

	  /**
	   * The record buffer is ten times the minimum, so reads of bufferSize samples can keep up
	   * with the mic.
	   */
	  public void StartWatching()
	  {
		  
		  recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
					MIC_SAMPLERATE, RECORDER_CHANNELS, RECORDER_AUDIO_ENCODING, bufferSize*10);
		  recorder.startRecording();
		  isWatching = true;
		  swipeThread = new Thread(new Runnable() {
			  @Override
			  public void run() {
				  WatchCardReader();
			  }
		  }, "swipe Thread");
		  swipeThread.start();
	  }

	  /**
	   * The join lets the loop finish its last read before the recorder is stopped and released;
	   * the loop's own thread skips it, since a thread cannot join itself. The interrupt flag is
	   * set again if the join is cut short.
	   */
	  public void StopWatching() {
		  if (recorder != null) {
			  isWatching = false;
			  if (swipeThread != null && swipeThread != Thread.currentThread()) {
				  try {
					  swipeThread.join();
				  } catch (InterruptedException e) {
					  Thread.currentThread().interrupt();
				  }
			  }
			  recorder.stop();
			  recorder.release();
			  recorder = null;
			  swipeThread = null;
		  }  
	  }

  /**
   * Reads go on while unplugged so the recorder keeps being drained; only decoding is skipped.
   */
  private void WatchCardReader()
  {
	  	int data_len;
		while (isWatching) {
			data_len = recorder.read(data, 0, bufferSize);
			if (headsetState == 0) continue;
			
			jniScanData(data, data_len);
			// Each handled event is stored, forwarded, cleared on the native side and releases the
			// scan lock. Other values are neither forwarded nor cleared here.
			switch(GetEvent()){
	      	  case 2:
	      		sEvent.setEvent(GetEvent());
			    sResult.setResult(GetResult());
			  	Log.e("Swipe","Event="+sEvent.getEvent()+"=-1="+GetEvent()+" GetResult="+sResult.getResult());
	      		if (myCallback != null) {
					myCallback.OnSwipeEvent(sEvent.getEvent(), 0, null);
				}
	      		this.ClearEvent();
	      		this.scanTimer.cancel();
	      		this.scanStatus=SCAN_READY;
	      		break;

		  case 5:
			  sEvent.setEvent(GetEvent());
			  sResult.setResult(GetResult());
			  Log.e("SwipeBar","Event="+sEvent.getEvent()+"="+GetEvent()+"="+GetEvent()+" GetResult="+sResult.getResult());
			  if (myCallback != null) {
					myCallback.OnSwipeEvent(sEvent.getEvent(), 0, null);
			  }
			  this.ClearEvent();
			  this.scanTimer.cancel();
			  this.scanStatus=SCAN_READY;
			  break;

		  // These events also copy the native IC error before forwarding.
		  case 16:
		  case 17:
		  case 18:
			  icError.setIcError(GetIcError());
			  sEvent.setEvent(GetEvent());
			  sResult.setResult(GetResult());
			Log.e("EMV","Event="+sEvent.getEvent()+"=-1="+GetEvent()+" GetResult="+sResult.getResult());
				if (myCallback != null) {
					myCallback.OnSwipeEvent(sEvent.getEvent(), 0, null);
				}
			  this.ClearEvent();
			  this.scanTimer.cancel();
			  this.scanStatus=SCAN_READY;
			  break;

		  case 19:
		  case 20:
		  case 23:
			  sEvent.setEvent(GetEvent());
			  sResult.setResult(GetResult());
			Log.e("SII","Event="+sEvent.getEvent()+"=-1="+GetEvent()+" GetResult="+sResult.getResult());
				if (myCallback != null) {
					myCallback.OnSwipeEvent(sEvent.getEvent(), 0, null);
				}
			  this.ClearEvent();
			  this.scanTimer.cancel();
			  this.scanStatus=SCAN_READY;
			  break;

	      	  case 21:
	      	  case 22:
	      		sEvent.setEvent(GetEvent());
			    sResult.setResult(GetResult());
			  	Log.e("MCP","Event="+sEvent.getEvent()+"=-1="+GetEvent()+" GetResult="+sResult.getResult());
	      		if (myCallback != null) {
					myCallback.OnSwipeEvent(sEvent.getEvent(), 0, null);
				}
	      		this.ClearEvent();
	      		this.scanTimer.cancel();
	      		this.scanStatus=SCAN_READY;
	      		break;

	      // Besides forwarding, event 24 ends a running probe; the mode is saved only when none
	      // was known, so a stored mode is not rewritten.
	      case 24:
		      sEvent.setEvent(GetEvent());
			  Log.e("EMV","Event="+sEvent.getEvent());
			  this.ClearEvent();
			  scanTimer.cancel();
	      	  scanStatus=SCAN_READY;
	      	  
	      	  // a dongle answered during probing: remember the mode that worked
	      	  if(detectDongle!=-1)
	      	  {
	      		  autoTimer.cancel();
	      		  if(dongleMode==-1){
	      			  dongleMode=detectDongle;
	      			  putSharedPreference(gContext, "mode", dongleMode);
	      		  }

	    		  detectDongle=-1;
	    		  detectCount=0;
	      	  }
	      		
		      if (myCallback != null) myCallback.OnSwipeEvent(sEvent.getEvent(), 0, null);
		      break;

	      	  case 25:
			    sEvent.setEvent(GetEvent());
			    Log.e("EMV","Event="+sEvent.getEvent());
			  	if (myCallback != null) {
					myCallback.OnSwipeEvent(sEvent.getEvent(), 0, null);
				}
			  	this.ClearEvent();
	      		this.scanTimer.cancel();
	      		this.scanStatus=SCAN_READY;
			  	break;

		  default:
				break;
	      	}
		}
  }
  
  /**
   * After this, every plug-in broadcast runs AutoDetect.
   */
  public void enableAutoProbe()
  {
	  autoProbe = 1;
  }
  
  //Detect Scan Mode
	public boolean AutoDetect(){
		// Returns false when a probe is already running or no headset is plugged; true once the
		// first packet is sent and the timer started.
		if(detectDongle!=-1) return false;	//Already Scan is working.
		if(headsetState!=1) return false;
		
		//Get Scan Mode from local setting.
		dongleMode = getSharedPreference(gContext,"mode");
		// A stored mode is tried directly, with up to three resends in autoTimer.
		if(dongleMode!=-1)
		{	//if exist . just set dongle mode.
			
			detectDongle = dongleMode;
  		    detectCount = 0;
  		    sendData((byte) 32, Utils.toBytesR(dongleMode));
		}
		else
		{	//doing auto scan mode probing
			detectDongle=0;
  		    sendData((byte) 32, Utils.toBytesR(0));
		}
		autoTimer.start();
		return true;
	}
  
	/**
	 * Ignores any stored mode and always cycles from 0; since dongleMode becomes -1, event 24 then
	 * saves the mode found.
	 */
	public boolean probeDongle(){
		if(detectDongle!=-1) return false;	//Already Scan is working.
		if(headsetState!=1) return false;
		
		//doing auto scan mode probing
		dongleMode=-1;
		detectDongle=0;
		sendData((byte) 32, Utils.toBytesR(0));
		autoTimer.start();
		return true;
	}

	/**
	 * Blocks until the whole packet is queued, adding each write's count until scanLength is
	 * reached.
	 */
	public void startScan(){
		Log.e("SwipeLib", "startScan:" +scanStatus);  
		if(scanStatus!=SCAN_READY){
			Log.e("SwipeLib", "Scan wait for result");
			return;
		}
		scanStatus=SCAN_WAIT;
		scanTimer.start();
		atScan.play();
		 atScan.flush();
		
		int bytes_written = 0;
		while(bytes_written<scanLength)
			bytes_written+=atScan.write(scanData, bytes_written, scanLength-bytes_written);
		
		atScan.flush();
		atScan.stop();
	}
	
	/**
	 * Native code builds the packet from the command and payload; a null payload is passed with
	 * length 0. The write loop stops early on unplug, so a removed dongle does not keep it
	 * writing.
	 */
	public void sendData(byte cmd, byte[] data) {
		if (data != null) {
			Log.e("SwipeLib", "sendData[" + Utils.toHexString(cmd) + "]:" + Utils.toHexString(data));
		} else {
			Log.e("SwipeLib", "sendData[" + Utils.toHexString(cmd) + "]:null");
		}

			byte[] temp;
			if(data==null)
				 temp = jniGetSendData(cmd, data, 0);
			else
				temp = jniGetSendData(cmd, data, data.length);
			int length = temp.length;
			int bytes_written = 0;

			atScan.play();
			 atScan.flush();
			while(bytes_written<length)
			{
				bytes_written+=atScan.write(temp, bytes_written, length-bytes_written);
				
				if(headsetState==0) break;
			}  
			 
			atScan.flush();
			atScan.stop();
			
	}
	
	/**
	 * Plays the 20 ms OK tone or the 80 ms fail tone on the notification stream, blocking until
	 * every byte is written.
	 */
	public void scanBeep(boolean isOk) {
		atBeep.play();
		int bytes_written = 0;

		if (isOk){
			while(bytes_written<beepOkLength)
				bytes_written+=atBeep.write(beepOkData, bytes_written, beepOkLength-bytes_written);
		}  
		else {
			while(bytes_written<beepFailLength)
				bytes_written+=atBeep.write(beepFailData, bytes_written, beepFailLength-bytes_written);
		}
		
		atBeep.flush();
		atBeep.stop();
	}

	/**
	 * While plugged in for barcode or paybar, volume keys are consumed on both press and release,
	 * but only the press starts a scan; for RSA every key is consumed. Returns false when not
	 * handled.
	 */
	public boolean HookKeyEvent(KeyEvent event) {
			if(headsetState==1){
				if (decodeType == DECODE_BARCODE||decodeType == DECODE_PAYBAR) {
					int action = event.getAction();
					int keyCode = event.getKeyCode();
					switch (keyCode) {
					case KeyEvent.KEYCODE_VOLUME_UP:
					case KeyEvent.KEYCODE_VOLUME_DOWN:
						if (action == KeyEvent.ACTION_DOWN) {
							Log.d("Volume", "Up Pressed");
							startScan();
						}
						return true;
					default:
						break;
					}
				}
				else if(decodeType == DECODE_RSA) return true;
				
			}
			return false;
		}
	
	/**
	 * Native modes 0, 1 and 2 map to 'A', 'B' and 'C'; any other value gives 'U'.
	 */
	public char getSwipeMode() {
		byte mode = GetSwipeMode();
		switch (mode) {
		case 0:
			return 'A';
		case 1:
			return 'B';
		case 2:
			return 'C';
		default:
			return 'U';
		}
	}
}
