/*
 * Parses "name~version" into a VersionVO. For example, "app~1.2.3" gives name app, version 1.2.3,
 * major 1 and minor 2. Input without exactly one tilde separating two parts returns an empty VO.
 */
package com.evlabex.wms.helper;

import com.evlabex.wms.vo.VersionVO;

public class VersionHelper {
	
	private VersionHelper() {}
	
	public static VersionVO convertToVO(String data) {
		VersionVO vo = new VersionVO();
		if(data.contains("~")) {
			String[] dataArray = data.split("~");
			if(dataArray.length == 2) {
				// A version with no dot leaves the VO empty.
				String[] versionArr = dataArray[1].split("\\.");
				if(versionArr.length < 2) {
					return vo;
				}
				vo.setData(data);
				vo.setName(dataArray[0]);
				vo.setVersion(dataArray[1]);
				vo.setVersionMajor(versionArr[0]);
				vo.setVersionMinor(versionArr[1]);
			}
		}
		return vo;
	}
}
