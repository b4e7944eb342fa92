// Stand-in for LWJGL 2's org.lwjgl.input.Mouse: plain replacement so the mod builds and runs (no display: the stand-in game queues the events).
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

public class Mouse {
    private static final Deque<int[]> events = new ArrayDeque<>();
    private static int[] event = {-1, 0, 0, 0, 0};

    /** Queues an event: button (-1 for a move or a wheel turn), pressed, display x and y (y from the bottom), wheel delta. */
    public static void addEvent(int button, boolean pressed, int x, int y, int dWheel) {
        events.add(new int[]{button, pressed ? 1 : 0, x, y, dWheel});
    }

    public static boolean next() {
        if (events.isEmpty()) return false;
        event = events.poll();
        return true;
    }

    public static int getEventButton() {
        return event[0];
    }

    public static boolean getEventButtonState() {
        return event[1] != 0;
    }

    public static int getEventX() {
        return event[2];
    }

    public static int getEventY() {
        return event[3];
    }

    public static int getEventDWheel() {
        return event[4];
    }
}
