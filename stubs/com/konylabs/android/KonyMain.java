// Stand-in for the host runtime's activity: the current activity, the script message handler and
// the runtime's flags.
package com.konylabs.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.konylabs.vm.Function;

import java.util.ArrayList;
import java.util.List;

public class KonyMain extends Activity {

	public static boolean DEBUG = false;
	/** The runtime's API level; placeholders take a font size from 8200 on. */
	public static int konyAPILevel = 8200;
	public static boolean enableViewID = false;

	private static Activity current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		current = this;
	}

	public static Context getActContext() {
		return current;
	}

	/** Runs a message's script function on the main thread, with the bundle's key0 to key2. */
	public static Handler getLuaHandler() {
		return new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if ((msg.what == 1 || msg.what == 7) && msg.obj instanceof Function) {
					Bundle data = msg.getData();
					List<Object> args = new ArrayList<>();
					for (String key : new String[] { "key0", "key1", "key2" }) {
						if (data.containsKey(key)) {
							args.add(data.get(key));
						}
					}
					((Function) msg.obj).execute(args.toArray());
				}
			}
		};
	}
}
