/*
 * Application subclass that, on each process start, stores a static application Context, uploads
 * crash dump files and deletes a leftover APK from external storage. DealWithDumpFiles reads an
 * account id from a private data file, then hands every entry of the external "dump" directory to
 * SendDumpFiles. SendDumpFiles keeps only .dmp files and posts each one with device and version
 * fields. Each handler of the upload reply then tries to remove the dump through DeleteDumpFiles.
 * getFileName supplies the name of the first .so file in the private data directory for the
 * version field.
 */
package com.melletor.allm3;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import org.apache.http.Header;

public class AllM3 extends Application {

/**
 * Set in onCreate and returned by getAppContext; it stays null until onCreate has run.
 */
private static Context context; 
    
	@Override
	public void onLowMemory() 
	{
		Log.v("xxxx","allm3 APP low ram");
		super.onLowMemory();  
	}
	
	@Override
	public void onCreate() 
	{
		super.onCreate();
		context = getApplicationContext();
		// Dump handling runs before the APK cleanup, both synchronously during startup; only the
		// HTTP uploads themselves are asynchronous.
		DealWithDumpFiles();
		DeleteGameResource();
	}
	
	public void DeleteGameResource()
	{
		try 
		{
			// Removes allm3.apk from the download folder of external storage. mkdirs makes sure
			// the folder exists first, and any failure is only printed.
			String PATH = Environment.getExternalStorageDirectory() + "/download/";
			File file = new File(PATH);
			file.mkdirs();
			File outputFile = new File(file, "allm3.apk");
			outputFile.delete();
		}
		catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	public void DealWithDumpFiles()
	{
		// getExternalFilesDir returns null when external storage is unavailable: no dumps to send then.
		File dumpDir = getApplicationContext().getExternalFilesDir("dump");
		if (dumpDir == null)
		{
			return;
		}
		String filePath = dumpDir.getAbsolutePath();
		Log.v("dump", "start deal with dump");
		if (dumpDir.isDirectory() && dumpDir.exists())
		{
			String[] fileNames = dumpDir.list();
			if (fileNames != null)
			{
				// accountID starts as "0" and keeps that value if the file is missing or
				// unreadable. It becomes null if the file is empty, because readLine then returns
				// null.
				String accountID = "0";
				try {
		            // The account file is decoded as GBK, and only its first line is used.
		            String encoding = "GBK";
		            String accountFilePath = getApplicationContext().getDir("data", 0).getAbsolutePath();
		            accountFilePath += "account_id.txt";
		            File accountFile = new File(accountFilePath);
		            if (accountFile.isFile() && accountFile.exists()) {
		                InputStreamReader read = new InputStreamReader(
		                new FileInputStream(accountFile),encoding);
		                BufferedReader bufferedReader = new BufferedReader(read);
		                accountID = bufferedReader.readLine();
			            if( accountID != null)
			            {
			            	System.out.println(accountID);
			            }
		                read.close();
		            } 
		            else 
		            {
		                System.out.println("找不到指定的文件");
		            }
		        } 
		        catch (Exception e) 
		        {
		            System.out.println("读取文件内容出错");
		            e.printStackTrace();
		        }
				finally
				{
					// send every dump, whether or not the account id could be read
					for (int i = 0; i < fileNames.length; i++) 
					{
						// Each entry is passed on with its full path; SendDumpFiles itself skips
						// directories and names not ending in .dmp.
						SendDumpFiles(filePath + "/" +fileNames[i], accountID);
					}
				}
			}
		}
	}
	public void DeleteDumpFiles(String filePath)
	{
		try 
		{
			File dumpFile = new File(filePath);
			// Only regular files whose path ends in .dmp are deleted; anything else passed in is
			// left alone.
			if (!dumpFile.isDirectory() && (dumpFile.getPath()).endsWith(".dmp"))
			{
				dumpFile.delete();
				filePath += " deleted";
				Log.v("dump", filePath);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	public String getFileName()
	{
		// Holds the bare name of the first non-directory .so entry, in the order list() returns
		// them. It stays "not found" when there is none or when listing fails.
		String filePathandName = "not found";
		try
		{
			String szDataPath = getApplicationContext().getDir("data", 0).getAbsolutePath();
			File dataDir = new File(szDataPath);
			if (dataDir.isDirectory() && dataDir.exists()) 
			{
				String[] fileNames = dataDir.list();
				if (fileNames == null)
				{
					return filePathandName;
				}
				else
				{
					for(int i = 0; i < fileNames.length; i++)
					{
						String szFileName = szDataPath + "/" +fileNames[i];
						File Sofile = new File(szFileName);
						if (!Sofile.isDirectory() && (Sofile.getPath()).endsWith(".so"))
						{
							filePathandName = fileNames[i];
							break;
						}			
					}
				}							
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return filePathandName;
	}
	
	public void SendDumpFiles(final String filePath, String accountID)
	{
		String URL = "https://dump.example/app/dump";
		try 
		{
			File  dumpFile = new  File(filePath);
			if (!dumpFile.isDirectory() && (dumpFile.getPath()).endsWith(".dmp"))
			{
				RequestParams params = new RequestParams();  
				PackageManager manager = getApplicationContext().getPackageManager();
				PackageInfo pi = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
		        // gameversion joins the .so name, two spaces, then versionName, a dot and
		        // versionCode. For example, with no .so file, versionName 1.2 and versionCode 15
		        // it reads "not found  1.2.15".
		        params.put("gameversion", getFileName() + "  " + pi.versionName + "." + pi.versionCode);
		        params.put("osversion", Build.VERSION.RELEASE);
		        params.put("model", Build.MODEL);
		        params.put("uuid", "0");
		        params.put("gid", "YOUR_GAME_ID");
		        // The id read by DealWithDumpFiles: "0" by default, or null if the account file
		        // was empty.
		        params.put("uid", accountID);
		        params.put("bundleid", getPackageName());
		        params.put("dump", dumpFile); 
		        AsyncHttpClient client = new AsyncHttpClient();
		        // A new client is made per dump, and post returns at once; the handler below runs
		        // when the server replies.
		        client.post(URL, params,  new AsyncHttpResponseHandler() 
		        {  		        	
	                @Override   
	                public void onSuccess(int statusCode, Header[] headers, byte[] response) 
	                {   
	                	try 
	                    {     
	                        // Deletion comes after decoding the reply. If decoding throws, for
	                        // example on a null body, the exception is ignored and the dump stays
	                        // on disk for the next start.
	                        String result = new String(response, "UTF-8");     
	                        Log.v("dump", "send dump success " + result);
	                        DeleteDumpFiles(filePath);
	                    } 
	                    catch (Exception e)
	                    {   
	                    }  
	                }
	                @Override     
	                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e)
	                {     
	                	try 
	                    {     
	                        // The same applies to failures: the dump is removed after a decodable
	                        // error reply, and stays if decoding throws.
	                        String result = new String(errorResponse, "UTF-8");     
	                        Log.v("dump", "send dump fail " + result);
	                        DeleteDumpFiles(filePath);
	                    } 
	                    catch (Exception ee) {     
	                    }     
	                }     
	            });  
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static Context getAppContext() 
	{    
        return context;   
    }
}
