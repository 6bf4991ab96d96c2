/*
 * Static wrappers that forward start and stop to the given control.
 */
package com.allevia.compatibility.ui;

public class JmsMessageControlUtil {
    public static void start(JMSMessageControl ctrl) throws Exception {
        // Any exception from start_ propagates unchanged to the caller.
        ctrl.start_(true);
    }

    public static void stop(JMSMessageControl ctrl) {
        ctrl.stop_();
    }
}
