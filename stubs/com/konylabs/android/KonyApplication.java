// Stand-in for the host runtime's application services: its logger and its test-automation
// recorder.
package com.konylabs.android;

import android.util.Log;

import com.konylabs.api.ui.LuaWidget;
import com.konylabs.vm.LuaTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class KonyApplication {

	private static final Logger LOGGER = new Logger();
	private static final AutomationRecorder RECORDER = new AutomationRecorder();

	private KonyApplication() {
	}

	public static Logger getKonyLoggerInstance() {
		return LOGGER;
	}

	public static AutomationRecorder getKonyAutomationVM() {
		return RECORDER;
	}

	public static final class Logger {
		/** Level 0 is debug, 1 info, 2 warning, 3 and above error. */
		public void ь044C044C044C044Cь044Cь(int level, String tag, String message) {
			Log.println(Log.DEBUG + Math.max(0, Math.min(level, 3)), tag, message);
		}
	}

	public static final class AutomationRecorder {
		/** Each recorded action: its data, with the widget and the gesture table added. */
		public final List<HashMap> actions = new ArrayList<>();

		public void Ѓ0403Ѓ0403ЃЃЃЃ(HashMap data, LuaWidget widget, LuaTable gesture) {
			HashMap action = new HashMap(data);
			action.put("widget", widget);
			action.put("gesture", gesture);
			actions.add(action);
		}
	}
}
