/*
 * Handles the player command labelled "cchat" by dispatching on its arguments: "add" and "remove"
 * edit the word blacklist through the plugin's FileUtil, "change" sets the replacement string on
 * the plugin's ConfigUtil, and "list" prints the current blacklist. Anyone who is not a player
 * only gets a refusal message, and every path returns true.
 */
package de.milelin.censoredchat.command;

import de.milelin.censoredchat.Censoredchat;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor
{

	private Censoredchat plugin;

	public Command(Censoredchat plugin) 
	{
		this.plugin=plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd,
			String cmdLabel, String[] args) 
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			
			// The label is compared case-insensitively, so "CCHAT" is handled too; any other label
			// does nothing.
			if(cmdLabel.equalsIgnoreCase("cchat"))
			{
				// Two-argument forms: the first argument picks the action and the second is the
				// word or replacement string. An unknown first argument sends no reply.
				if(args.length==2)
				{
					if(args[0].equalsIgnoreCase("add"))
					{
						plugin.FileUtil.addWordToBlackList(args[1]);
						p.sendMessage(ChatColor.GREEN + "added " + ChatColor.GOLD + ChatColor.ITALIC + args[1] + ChatColor.GREEN + " to the Blacklist!");
						
						
					}
					
					if(args[0].equalsIgnoreCase("remove"))
					{
						plugin.FileUtil.removeWordFromBlackList(args[1]);
						
						p.sendMessage(ChatColor.GREEN + "removed "+ ChatColor.GOLD + ChatColor.ITALIC + args[1] + ChatColor.GREEN+ " from the Blacklist!");
						
					}	
					
					if(args[0].equalsIgnoreCase("change"))
					{
					
						// The field is set before resetConfig is called.
						plugin.ConfigUtil.stringToReplace=args[1];
						p.sendMessage(ChatColor.GREEN +"set stringToReplace to "+ ChatColor.GOLD + args[1]+ChatColor.GREEN +"!");
						plugin.ConfigUtil.resetConfig();
						
					}
					
				}
				if(args.length==1)
				{
					
					if(args[0].equalsIgnoreCase("list"))
					{
						
						// The blacklist is re-read from disk on each "list", one message per
						// stored word.
						for(String s : plugin.FileUtil.getBlacklist())
						{
							p.sendMessage(ChatColor.GREEN +"- "+ ChatColor.GOLD+s);
							
						}
						return true;
					}		
				}
				return true;
			}
			return true;
		}
		sender.sendMessage("Command only for players!");
		return true;
	}

}
