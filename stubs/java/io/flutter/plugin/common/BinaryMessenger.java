// Stand-in for Flutter's channel messenger (not served by Maven Central); only what the
// stand-in MethodChannel needs to reach the other side.
package io.flutter.plugin.common;

public interface BinaryMessenger {
	void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

	void send(String channel, MethodCall call);
}
