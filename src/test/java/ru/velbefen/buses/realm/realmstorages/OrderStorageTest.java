/*
 * Stores two orders through one OrderStorage, edits one of them, then reads everything back
 * through a second OrderStorage, so the check goes through a separate storage object rather than
 * the one that wrote.
 */
package ru.velbefen.buses.realm.realmstorages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.realm.Realm;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.velbefen.buses.model.OrderItemData;
import unnamed.LifecycleHandler;

/** Orders booked on this device are kept in Realm and read back by the orders list. */
@RunWith(RobolectricTestRunner.class)
public class OrderStorageTest {

    @Test
    public void bookedOrdersAreKeptAndAnEditReplacesTheRowOfItsKey() {
        Realm.init(RuntimeEnvironment.getApplication());
        OrderStorage booking = new OrderStorage(new LifecycleHandler());
        booking.addNewObjects(Arrays.asList(new OrderItemData(501, true), new OrderItemData(502, true)), null, new CustomRealmStorage.SuccessCallback());
        // The edited order keeps number 501 and turns its flag to false; the read-back list
        // expects it in place of the first row, still ahead of 502.
        booking.updateObject(new OrderItemData(501, false), 1, new CustomRealmStorage.SuccessCallback());
        // Idles the main looper so work the writes posted there has run before the read.
        shadowOf(Looper.getMainLooper()).idle();

        OrderStorage ordersList = new OrderStorage(new LifecycleHandler());
        // assertEquals on lists compares elements with equals, so OrderItemData has to compare by
        // value for these fresh instances to match.
        assertEquals(Arrays.asList(new OrderItemData(501, false), new OrderItemData(502, true)), ordersList.getAllObjects());
        // With two rows stored, the next unique value of the key field is expected to be 3.
        assertEquals(3, ordersList.getUniqueId(ordersList.getRealm(), "key"));
    }
}
