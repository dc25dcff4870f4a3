/*
 * Robolectric tests that check the app's resource IDs and manifest entries against the resources
 * themselves. One test reflects over the drawable, integer and string ID classes to check that
 * each ID names itself and that no two strings share a value. The others check the application
 * label and icon, and that the manifest meta-data repeats the Play Games app id and services
 * version.
 */
package com.NA.Swarm;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToTheResourceOfItsOwnName() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.integer.class, R.string.class}) {
            for (Field field : type.getFields()) {
                // getResourceName gives "package:type/entry", so the string field app_name must
                // come back as "com.NA.Swarm:string/app_name"; getInt(null) works because the
                // fields are static.
                assertEquals("com.NA.Swarm:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
            }
        }
        Set<String> values = new HashSet<>();
        for (Field field : R.string.class.getFields()) {
            values.add(resources.getString(field.getInt(null)));
        }
        // The set drops duplicates, so two strings with equal values leave it smaller than the
        // field count.
        assertEquals("each string has a value of its own", R.string.class.getFields().length, values.size());
    }

    @Test
    public void applicationHasTheAppNameLabelAndTheAppIcon() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(48, context.getDrawable(info.icon).getIntrinsicWidth());
    }

    @Test
    public void metaDataHandsOnThePlayGamesSettings() throws Exception {
        // The GET_META_DATA flag is needed; without it metaData is not filled in.
        Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        assertEquals(context.getString(R.string.app_id), metaData.getString("com.google.android.gms.games.APP_ID"));
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                metaData.getInt("com.google.android.gms.version"));
    }
}
