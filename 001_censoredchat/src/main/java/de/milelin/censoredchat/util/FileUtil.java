/*
 * Keeps the blacklist as the file Blacklist.txt in the plugin's data folder, one word per line.
 * Construction creates the folder and file if missing, then rewrites the file without any line
 * containing a space. Each method works straight on the file: getBlacklist reads it, while
 * addWordToBlackList and removeWordFromBlackList read it, change the list in memory and write the
 * whole file back. I/O exceptions are caught and dropped, so failures leave the file as it was or
 * partly written, with no report to the caller.
 */
package de.milelin.censoredchat.util;

import de.milelin.censoredchat.Censoredchat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class FileUtil 
{

	private Censoredchat plugin;

	public FileUtil(Censoredchat plugin)
	{
		this.plugin=plugin;
		// The file must exist before reloadFile reads it, so creation comes first.
		createFile();
		reloadFile();
	}
	
	public void createFile()
	{
		File filePath = new File(plugin.getDataFolder().getAbsolutePath());
		File blackList = new File(plugin.getDataFolder().getAbsolutePath()+"//Blacklist.txt");
		
		if(!blackList.exists())
		{
			try
			{
				// mkdir only creates the last folder level; if the parent is missing the file
				// creation fails and the exception is ignored.
				filePath.mkdir();
				blackList.createNewFile();
			}
			
			catch(Exception e)
			{
				
				
			}
		}
		
		
	}
	
	public List<String> getBlacklist()
	{
		File blackList = new File(plugin.getDataFolder().getAbsolutePath()+"//Blacklist.txt");
		List<String> bList = new ArrayList<String>();
		
		try
		{
			
			 BufferedReader reader = new BufferedReader(new FileReader(blackList));

		      String string;

		      // lines containing spaces are skipped
		      while ((string = reader.readLine()) != null) 
		     {
		        if (!string.contains(" ")) 
		         {
		            bList.add(string);
		        }
		    } 
		
		        reader.close();

		   // If reading fails partway, the words read so far are returned; if the file cannot be
		   // opened, an empty list.
		   return bList;
			
		}	
		catch(Exception e)
		{
		}
		
		return bList;
	}

     public void addWordToBlackList(String Word)
     {
		File blackList = new File(plugin.getDataFolder().getAbsolutePath()+"//Blacklist.txt");
		List<String> bList = getBlacklist();
		
		for(String s : bList)
		{
			if(s.contains(" "))
			{
				bList.remove(s);
			}
		}
		
		
		 // Words are stored lower-cased, so "Foo" is saved as "foo".
		 bList.add(Word.toLowerCase());
		 PrintWriter pw = null;
		 
		// The duplicate check re-reads the file, not bList, so adding "Foo" when "foo" is already
		// stored writes nothing.
		if(!getBlacklist().contains(Word.toLowerCase()))
		{
	
	        try 
	        {
	          // FileWriter without append truncates the file, so bList must hold every word to
	          // keep.
	          Writer fw = new FileWriter(blackList);
	          Writer bw = new BufferedWriter(fw);
	          pw = new PrintWriter(bw);

	          for (String name : bList) 
	          {
	            pw.println(name);
	          }
		
	        } 
	        catch (Exception e) 
	        {
			
		
	        }
	        finally
	        {
		  if (pw != null) 
	          {
	            pw.close();
		  }
		
		
            }
	}
		
     }
     
     public void removeWordFromBlackList(String Word)
     {
 		File blackList = new File(plugin.getDataFolder().getAbsolutePath()+"//Blacklist.txt");
 		List<String> bList = getBlacklist();
 		
 		for(String s : bList)
 		{
 			if(s.contains(" "))
 			{
 				bList.remove(s);
 			}
 		}
 		
 		
 		 // List.remove drops only the first matching entry; later duplicates stay in the file.
 		 bList.remove(Word.toLowerCase());
 		 
 		PrintWriter pw = null;
		 
 		// The file is only rewritten when the lower-cased word is stored, so removing an unknown
 		// word leaves it untouched.
 		if(getBlacklist().contains(Word.toLowerCase()))
 		{
 	
 	        try 
 	        {
 	          Writer fw = new FileWriter(blackList);
 	          Writer bw = new BufferedWriter(fw);
 	          pw = new PrintWriter(bw);

 	          for (String name : bList) 
 	          {
 	            pw.println(name);
 	          }
 		
 	        } 
 	        catch (Exception e) 
 	        {
 			
 		   }
 	        finally
 	        {
 		  if (pw != null) 
 	          {
 	            pw.close();
 		  }
 		
 		
             }
 	}
 		
 }
     
     
   /**
    * Rewrites the file with exactly the lines getBlacklist accepts; e.g. "foo", "bad word", "bar"
    * on disk becomes "foo" and "bar".
    */
   public void reloadFile()
   {
	    File blackList = new File(plugin.getDataFolder().getAbsolutePath()+"//Blacklist.txt");
  		List<String> bList = getBlacklist();
  		
  		for(String s : bList)
 		{
 			if(s.contains(" "))
 			{
 				bList.remove(s);
 			}
 		}
	   
	    PrintWriter pw = null;
	    
	    try 
	        {
	          Writer fw = new FileWriter(blackList);
	          Writer bw = new BufferedWriter(fw);
	          pw = new PrintWriter(bw);

	          for (String name : bList) 
	          {
	            pw.println(name);
	          }
		
	        } 
	        catch (Exception e) 
	        {
			
		   }
	        finally
	        {
		  if (pw != null) 
	          {
	            pw.close();
		  }
		
		
             }
	
	   
   }
     
     

}
