/*
 * Checks that PackagesInfo finds the installed application running a given process, using
 * Robolectric's shadow package manager. Before each test three apps are installed, two of them
 * sharing one process.
 */
package com.bravinix.tapsupermasterboosterspeed.process;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private void install(String packageName, String processName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.processName = processName;
		info.applicationInfo.metaData = new Bundle();
		// Lets a test confirm that the returned metaData belongs to the matched app.
		info.applicationInfo.metaData.putString("key", packageName);
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	@Before
	public void installApps() {
		install("com.a", "shared");
		install("com.b", "shared");
		install("com.c", "c.proc");
	}

	@Test
	public void findsTheAppRunningAProcess() {
		PackagesInfo info = new PackagesInfo(context);
		assertEquals("com.c", info.getInfo("c.proc").packageName);
		// Both com.a and com.b run "shared"; the test expects com.a.
		assertEquals("com.a", info.getInfo("shared").packageName);
		// Unknown or null process names must give null rather than throw.
		assertNull(info.getInfo("none"));
		assertNull(info.getInfo(null));
	}

	@Test
	public void bringsMetaData() {
		PackageManager manager = spy(context.getPackageManager());
		// RETURNS_SELF answers unstubbed calls with the mock itself, so only getPackageManager is
		// stubbed to return the spied manager.
		Context app = mock(Context.class, RETURNS_SELF);
		when(app.getPackageManager()).thenReturn(manager);
		assertEquals("com.c", new PackagesInfo(app, "").getInfo("c.proc").metaData.getString("key"));
		// Requires the app list to be fetched with GET_META_DATA, which Android needs before it
		// fills metaData.
		verify(manager).getInstalledApplications(PackageManager.GET_META_DATA);
	}
}
