/*
 * Checks that CommAPI's static tracking helpers hand their arguments to the AppsFlyer, AdWords
 * conversion and Igaworks libraries, and that a device login sends the AppsFlyer id with its
 * request. Each library object here exposes what it received: devKey, an events list, a reports
 * list, or log lines under the "Igaworks" tag. The lists are shared across tests, so the tests
 * compare only the latest entry or clear the log first.
 */
package com.velmelio.mapi.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.appsflyer.AppsFlyerLib;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.velmelio.mapi.TestSupport;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.util.DeviceInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

	@Test
	public void trackingCallsReachTheirServices() {
		Activity activity = TestSupport.newActivity();
		CommAPI.appsFlyerStartTracking(activity.getApplication(), "dev-key");
		assertEquals("dev-key", AppsFlyerLib.getInstance().devKey);

		Map<String, Object> values = Collections.singletonMap("af_level", 3);
		CommAPI.appsFlyerTrackEvent(activity, "af_level_achieved", values);
		List<Object[]> events = AppsFlyerLib.getInstance().events;
		// Only the last recorded event is compared, because the list keeps entries from every
		// earlier call.
		assertArrayEquals(new Object[] {"af_level_achieved", values}, events.get(events.size() - 1));

		CommAPI.adWordsConversionReporter_reportWithConversionId(activity, "987", "label", "1.00", true);
		List<Object[]> reports = AdWordsConversionReporter.reports;
		// The report keeps the arguments in call order: conversion id, label, value and the
		// repeatable flag.
		assertArrayEquals(new Object[] {"987", "label", "1.00", true}, reports.get(reports.size() - 1));
	}

	@Test
	public void requestsCarryTheAppsFlyerIdFromInit() {
		Activity activity = TestSupport.newActivity();
		CommAPI api = TestSupport.initApi(activity);
		ResultModel login = TestSupport.call(cb -> api.doDeviceLogin(cb));
		assertEquals(0, login.getStatusCode());
		// server().lastParams gives the parameters of the latest request. The appsFlyerId sent
		// there equals the UID AppsFlyerLib reports for this context.
		assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(activity), TestSupport.server().lastParams().get("appsFlyerId"));
		// a new device's first login counts as a registration
		List<Object[]> events = AppsFlyerLib.getInstance().events;
		assertEquals("af_complete_registration", events.get(events.size() - 1)[0]);
	}

	@Test
	public void igaworksCallsReachTheServiceAndNoPopupShowsWithoutResource() {
		Activity activity = TestSupport.newActivity();
		// Cleared so the tag's entries come only from the calls below, in call order.
		ShadowLog.clear();
		CommAPI.IgawCommon_startApplication(activity);
		CommAPI.IgawCommon_startSession(activity);
		CommAPI.igawLiveOps_initialize(activity);
		CommAPI.igawLiveOps_resume(activity);
		CommAPI.igawLiveOps_requestPopupResource(activity);
		CommAPI.IgawCommon_endSession();
		List<String> calls = ShadowLog.getLogsForTag("Igaworks").stream().map(l -> l.msg).collect(Collectors.toList());
		// The setUserId line shows that the user id is "user" followed by the device's unique id.
		// No popup resource is received, so showPopUp shows nothing, which the null dialog and the
		// lack of a started activity confirm.
		assertEquals(Arrays.asList("startApplication android.app.Activity", "startSession android.app.Activity",
				"setUserId user" + DeviceInfo.getDeviceUniqueId(activity), "LiveOps initialize", "LiveOps resume",
				"LiveOps enableService true", "LiveOps requestPopupResource: none received",
				"LiveOps showPopUp test: no popup resource, nothing shown", "endSession"), calls);
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
