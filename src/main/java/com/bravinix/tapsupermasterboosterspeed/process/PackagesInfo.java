package com.bravinix.tapsupermasterboosterspeed.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

/**
* Utility Class to provide AppInfo from a {@link PackageManager}.
* @see ApplicationInfo
* @see PackageManager
*/
public class PackagesInfo {

	/**
	 * Snapshot taken at construction; apps installed or removed afterwards are not reflected.
	 */
	private List appList;

	/**
	 * Creates a usuable instance of this class
	 * @param context
     */
	public PackagesInfo(Context context){
		PackageManager manager = context.getApplicationContext().getPackageManager();
		int flags = 0;
		appList = manager.getInstalledApplications(flags);
	}

	/**
	 * Creates an instance whose application list also carries meta-data.
	 * @param context
	 * @param uselessString not used
     */
	public PackagesInfo(Context context, String uselessString){
		PackageManager manager = context.getApplicationContext().getPackageManager();
		// With GET_META_DATA each entry's metaData bundle is filled in; with flags 0 it stays
		// null.
		int flags = PackageManager.GET_META_DATA;
		appList = manager.getInstalledApplications(flags);
	}
	
	
	/**
	 * This extract the {@link ApplicationInfo} of
	 * an specific Process based in his processName
	 * @param processName is the processes to be queried
	 * @return app info from processName, or null if none matches
     */
	public ApplicationInfo getInfo(String processName){
		if(null == processName){
			return null;
		}
		
		ApplicationInfo appToReturn = null;
		
		// Linear scan in list order; the first app whose processName matches wins, so when several
		// apps share a process only that one is returned.
		for(Iterator iterator = appList.iterator(); iterator.hasNext();){
			appToReturn = (ApplicationInfo) iterator.next();
			
			if(processName.equals(appToReturn.processName)){
				Log.d("SHORT: ", processName+" "+appToReturn.processName);
				return appToReturn;
			}
		}
		
		return null;
	}
}
