/*
 * Uses plain lists as receivers so each delivery leaves an entry to count: one send, then a second
 * receiver registered afterwards.
 */
package app.event;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** A view model's event reaches the screen once, and a screen that observes later does not get it again. */
@RunWith(RobolectricTestRunner.class)
public class EventChannelTest {

    @Test
    public void eachEventRunsOnceOnTheReceiver() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventChannel<List<String>> events = new EventChannel<>();
        List<String> first = new ArrayList<>();
        events.observeWith(activity, first);

        // The action gets the receiver and must return Unit.INSTANCE, as a Kotlin function type
        // asks of Java code.
        events.send(receiver -> {
            receiver.add("shown");
            return Unit.INSTANCE;
        });
        assertEquals(1, first.size());

        List<String> later = new ArrayList<>();
        events.observeWith(activity, later);
        // Nothing is replayed to the later receiver, and the first one is not run again.
        assertEquals(0, later.size());
        assertEquals(1, first.size());
    }
}
