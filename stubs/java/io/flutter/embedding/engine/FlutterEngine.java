// Stand-in for the Flutter engine (io.flutter embedding; not served by Maven Central). The app
// runs a headless engine for its home-screen widgets; this stand-in only carries the
// channel messages between the app and whoever plays the Dart side (DartExecutor.Host).
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
	private final DartExecutor dartExecutor = new DartExecutor();

	public FlutterEngine(Context context) {
	}

	public DartExecutor getDartExecutor() {
		return dartExecutor;
	}
}
