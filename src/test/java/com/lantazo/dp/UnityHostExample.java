package com.lantazo.dp;

import com.evrania.sdkplugin.SDKToUnity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Does Unity's part, which can't be had here: starts SDKActivity, then makes each call of the file
 * that the system property "calls" names (one a line: MethodName, or MethodName and its argument)
 * on SDKToUnity, as Unity's AndroidJavaClass.CallStatic does. The log goes to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<SDKActivity> activity = Robolectric.buildActivity(SDKActivity.class).setup();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] call = line.trim().split(" ", 2);
            System.out.println("> " + line.trim());
            invoke(call[0], call.length > 1 ? call[1] : null);
        }
        activity.pause();
    }

    private static void invoke(String name, String argument) throws Exception {
        for (Method method : SDKToUnity.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == (argument == null ? 0 : 1)) {
                if (argument == null) {
                    method.invoke(null);
                } else {
                    method.invoke(null, method.getParameterTypes()[0] == int.class ? Integer.parseInt(argument.trim()) : argument);
                }
                return;
            }
        }
        throw new IllegalArgumentException("SDKToUnity has no method " + name + (argument == null ? "()" : "(argument)"));
    }
}
