/*
 * Runs one Robolectric test per listed Parcelable class, each loaded by name in the constructor.
 * Each record is built through its public no-argument constructor, and every instance field is
 * filled with a distinct value. The record is then written to a Parcel and read back twice: once
 * through the CREATOR's Object-returning createFromParcel and once through its typed override.
 * Finally newArray is checked.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class TsmRecordsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> records() {
        List<Object[]> records = new ArrayList<>();
        for (String name : new String[]{"data.AppDetail", "data.AppStatus", "data.MessageDetail",
                "data.SeAppDetail", "data.TransactionDetail", "data.UpdateInfo", "mi.data.MessageDetail",
                "mi.data.NinePatchInfo", "mi.data.SeAppDetail", "mi.data.TransactionDetail",
                "mi.data.UpdateInfo"}) {
            records.add(new Object[]{"com.unionpay.tsmservice." + name});
        }
        return records;
    }

    /**
     * The record class under test, one per parameter row; an unknown name fails construction with
     * ClassNotFoundException.
     */
    private final Class<?> type;

    public TsmRecordsTest(String name) throws ClassNotFoundException {
        type = Class.forName(name);
    }

    private List<Field> fields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            // Static fields such as CREATOR are skipped, since only instance state has to survive
            // the parcel.
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object read(Object record, Field field) throws IllegalAccessException {
        return field.get(record);
    }

    @Test
    public void roundTripsThroughItsCreator() throws Exception {
        Object record = type.getConstructor().newInstance();
        int n = 1;
        for (Field field : fields()) {
            // int fields get 7, 14, 21 and so on by position; every other field gets its name, a
            // dash and its position. field.set throws unless each field is public and is either an
            // int or a type a String can be assigned to.
            field.set(record, field.getType() == int.class ? (Object) (n * 7) : field.getName() + "-" + n);
            n++;
        }
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
        // getMethods lists both the interface's Object-returning createFromParcel and the CREATOR
        // class's own version returning the record type; the return-type filter picks the latter.
        Method typed = Arrays.stream(creator.getClass().getMethods())
                .filter(m -> m.getReturnType() == type && m.getParameterCount() == 1).findFirst().get();
        // Needed because a CREATOR declared as an anonymous class is not public, and invoking its
        // methods reflectively would otherwise throw IllegalAccessException.
        typed.setAccessible(true);

        for (boolean raw : new boolean[]{true, false}) {
            Parcel parcel = Parcel.obtain();
            ((Parcelable) record).writeToParcel(parcel, 0);
            // Rewinds to the start, so reading sees exactly what was just written.
            parcel.setDataPosition(0);
            Object copy = raw ? creator.createFromParcel(parcel) : typed.invoke(creator, parcel);
            parcel.recycle();
            // A distinct object whose instance fields all equal the original's shows that the
            // creator reads the fields back in the order writeToParcel wrote them.
            assertNotSame(record, copy);
            for (Field field : fields()) {
                assertEquals(field.getName(), read(record, field), read(copy, field));
            }
        }

        // newArray must return an array whose component type is the record class itself, holding
        // three nulls.
        Object[] array = creator.newArray(3);
        assertEquals(type, array.getClass().getComponentType());
        assertArrayEquals(new Object[3], array);
        assertEquals(0, Array.getLength(creator.newArray(0)));
    }
}
