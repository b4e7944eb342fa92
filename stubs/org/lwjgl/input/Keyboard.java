// Stand-in for LWJGL 2's org.lwjgl.input.Keyboard: plain replacement so the mod builds and runs (no display: the stand-in game queues the events).
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    private static final Deque<Object[]> events = new ArrayDeque<>();
    private static Object[] event = {0, '\0', false};
    private static final Set<Integer> down = new HashSet<>();

    /** Queues a key event: key code, typed character, pressed (false: released); the key is down (isKeyDown) from now until released. */
    public static void addEvent(int key, char character, boolean pressed) {
        events.add(new Object[]{key, character, pressed});
        if (pressed) down.add(key); else down.remove(key);
    }

    public static boolean isKeyDown(int key) {
        return down.contains(key);
    }

    public static boolean next() {
        if (events.isEmpty()) return false;
        event = events.poll();
        return true;
    }

    public static int getEventKey() {
        return (Integer) event[0];
    }

    public static char getEventCharacter() {
        return (Character) event[1];
    }

    public static boolean getEventKeyState() {
        return (Boolean) event[2];
    }
}
