/*
 * Prints the Version attribute from the first META-INF/MANIFEST.MF the class loader finds,
 * prefixed with "Server Token, Ver:". Errors are printed as stack traces, and the stream is closed
 * afterwards.
 */
package com.rendato.product.mobileServer.util;

import java.io.InputStream;
import java.util.jar.Manifest;

public class VersionInfo {
	public static void main(String[] args) throws Exception {
		InputStream is = null;
		try {
			ClassLoader classLoader = VersionInfo.class.getClassLoader(); 
			is = classLoader.getResource("META-INF/MANIFEST.MF").openStream();
			Manifest manifest = new Manifest(is);
			System.out.println("Server Token, Ver: " + manifest.getMainAttributes().getValue("Version"));
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if(is != null) {
				is.close();
			}
		}
	}
}
