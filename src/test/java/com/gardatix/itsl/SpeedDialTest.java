package com.gardatix.itsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.itsl.callblockerlog.speeddail.SelectContactsActivity;
import com.gardatix.itsl.callblockerlog.speeddail.SpeedDailActivity;
import com.gardatix.itsl.model.HelperBean;
import com.gardatix.itsl.speedDial.SelectContactActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Speed dial (job 6): contacts ticked in SelectContactsActivity are stored and listed by
 * SpeedDailActivity, whose rows dial and whose add button picks more; SelectContactActivity stores
 * the chosen indices under prefs/speed_dials.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialTest {
    @Before
    public void setUp() {
        HelperBean.getList().clear();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FakeContacts.install("Ann", "555 1234", "Bob", "555-9876");
    }

    @Test
    public void tickedContactsAreStoredAndListedAndDialled() {
        SelectContactsActivity select = Robolectric.buildActivity(SelectContactsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView contacts = select.findViewById(R.id.listView);
        assertEquals(2, contacts.getCount());
        contacts.performItemClick(null, 0, 0);
        contacts.performItemClick(null, 1, 1);
        select.findViewById(R.id.btn_done).performClick();

        Intent next = shadowOf(select).getNextStartedActivity();
        SpeedDailActivity dials = Robolectric.buildActivity(SpeedDailActivity.class, next).setup().get();
        ListView list = dials.findViewById(R.id.speed_dial_list);
        assertEquals(2, list.getCount());
        assertEquals("Ann", list.getItemAtPosition(0));
        list.performItemClick(null, 1, 1);
        assertEquals("tel:5559876", shadowOf(dials).getNextStartedActivity().getDataString());
        dials.findViewById(R.id.btn_add).performClick();
        assertEquals(SelectContactsActivity.class.getName(),
                shadowOf(dials).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tickReachingTenShowsLimitDialogWhoseOkStoresTen() {
        String[] eleven = new String[22];
        for (int i = 0; i < 11; i++) { eleven[2 * i] = "C" + (char) ('a' + i); eleven[2 * i + 1] = "55500" + (10 + i); }
        FakeContacts.install(eleven);
        SelectContactsActivity select = Robolectric.buildActivity(SelectContactsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView contacts = select.findViewById(R.id.listView);
        assertEquals(11, contacts.getCount());
        int dialogs = ShadowDialog.getShownDialogs().size();   // the loading dialog
        for (int i = 0; i < 9; i++) contacts.performItemClick(null, i, i);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        contacts.performItemClick(null, 9, 9);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(select).getNextStartedActivity();
        SpeedDailActivity dials = Robolectric.buildActivity(SpeedDailActivity.class, next).setup().get();
        assertEquals(10, ((ListView) dials.findViewById(R.id.speed_dial_list)).getCount());
    }

    @Test
    public void selectContactActivityStoresChosenIndices() {
        SelectContactActivity select = Robolectric.buildActivity(SelectContactActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = select.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the click rebinds every row
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_switch).performClick();
        select.findViewById(R.id.btn_done).performClick();

        assertEquals("[1,0]", select.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("speed_dials", "NA"));
        assertTrue(select.isFinishing());
    }
}
