/*
 * App-wide static list of activities, plus a field num that starts at 4.
 */
package com.solrario.encounter.utility.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {
    public static List<Activity> activityList = new ArrayList<Activity>();
    public static int num = 4;
}
