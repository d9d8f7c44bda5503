/*
 * Describes an attachment by id and path, where id -1 marks a local file still to be uploaded,
 * with static helpers that turn a list of them into upload files or comma-joined path strings.
 */
package com.syvatix.aphone.baseapp.model.common;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AffixInfo {

	public int id;//-1:上传
	public String path;
	
	//固化成方法：上传有效的local路径
	public static Map<String, Object> valueOf(List<AffixInfo> list){
		Map<String, Object> array = new HashMap<String, Object>();
		int i=0;
		for(AffixInfo item:list){
			// Only id -1 entries increment the counter, so keys stay consecutive: ids -1, 5, -1
			// give affix1 and affix2.
			if(item.id==-1){
				i++;
				File file = new File(item.path);
				if (file != null)
					array.put("affix"+i, file);
			}
		}
		return array;
	}
	
	//固化成方法：要删除的path
	public static String getDeletePath(List<AffixInfo> list){
		StringBuilder sb = new StringBuilder();
		for(AffixInfo item:list){
			sb.append(getFileName(item.path)).append(",");
		}
		
	    String path = sb.toString();
	    // Drops the single trailing comma; an empty list yields an empty string.
	    if(path.endsWith(","))
	    	path=path.substring(0,(path.length()-1));
	    
	    return path;
	}
	
	private static String getFileName(String filePath){
		// A path without a slash gives index 0 and the whole string; "a/b/c.jpg" gives "c.jpg".
		int indexStart = filePath.lastIndexOf("/")+1;
		int indexEnd = filePath.length();
		return filePath.substring(indexStart, indexEnd);
	}
	
	//固化成方法：要保留的path
	public static String getPathStr(List<AffixInfo> list){
		StringBuilder sb = new StringBuilder();
		for(AffixInfo item:list){
			sb.append(item.path).append(",");
		}
		
	    String path = sb.toString();
	    if(path.endsWith(","))
	    	path=path.substring(0,(path.length()-1));
	    
	    return path;
	}
	
	
	
	
	//Constructors
	public AffixInfo(){}
	
	public AffixInfo(int id, String p){
		this.id = id;
		this.path = p;
	}

}
