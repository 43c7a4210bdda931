// Stand-in for the Flutter engine's Dart executor (not served by Maven Central). It routes
// method-channel messages: calls from the app go to the Host (whoever plays the Dart side, set
// with setHost), and the Host's calls go to the handler the app set on that channel.
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
	/** The Dart side of the channels. */
	public interface Host {
		void onMethodCall(DartExecutor executor, String channel, MethodCall call);
	}

	private static Host host;
	private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
	private boolean running;

	public static void setHost(Host dartSide) {
		host = dartSide;
	}

	public void executeDartEntrypoint(DartEntrypoint entrypoint) {
		running = true;
	}

	public boolean isExecutingDart() {
		return running;
	}

	@Override
	public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
		handlers.put(channel, handler);
	}

	@Override
	public void send(String channel, MethodCall call) {
		if (running && host != null) {
			host.onMethodCall(this, channel, call);
		}
	}

	/** The Dart side calls the app's handler on a channel; a channel without one answers notImplemented. */
	public void callFromDart(String channel, MethodCall call, MethodChannel.Result result) {
		MethodChannel.MethodCallHandler handler = handlers.get(channel);
		if (handler == null) {
			result.notImplemented();
		} else {
			handler.onMethodCall(call, result);
		}
	}

	public static class DartEntrypoint {
		public static DartEntrypoint createDefault() {
			return new DartEntrypoint();
		}
	}
}
