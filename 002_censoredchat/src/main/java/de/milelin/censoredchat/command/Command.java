/*
 * Handles /cchat for operator players. "add" and "remove" edit the blacklist file through
 * FileUtil, "change" replaces the in-memory replacement string and rewrites config.yml, and "list"
 * prints each stored word. Every path returns true, including wrong argument counts and unknown
 * subcommands, which do nothing.
 */
package de.milelin.censoredchat.command;

import de.milelin.censoredchat.Censoredchat;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor {
  private Censoredchat plugin;
  
  public Command(Censoredchat plugin) {
    this.plugin = plugin;
  }
  
  @SuppressWarnings("deprecation")
public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String cmdLabel, String[] args) {
    if (sender instanceof Player) {
      Player p = (Player)sender;
      if (cmdLabel.equalsIgnoreCase("cchat")) { 
        // Only the operator flag is checked; non-operators get the refusal message below.
        if (sender.isOp()) {
          if (args.length == 2) { 
            // This if has no braces, so its body is the whole inner if-else; the else belongs to
            // the blacklist check, not to "add".
            if (args[0].equalsIgnoreCase("add")) 
            if (this.plugin.FileUtil.isInBlacklist(args[1]))
            {
              p.sendMessage(ChatColor.GREEN + "" + ChatColor.ITALIC + args[1] + " is already on the Blacklist!");
            }
            else 
            {
              // FileUtil stores the word in lower case and isInBlacklist lower-cases its argument,
              // so adding "Bad" when "bad" is stored reports it as already present.
              this.plugin.FileUtil.addWordToBlackList(args[1]); 
              p.sendMessage(ChatColor.GREEN + "added " + ChatColor.GOLD + ChatColor.ITALIC + args[1] + ChatColor.GREEN + " to the Blacklist!");    
            } 
            if (args[0].equalsIgnoreCase("remove"))
            {
              if(this.plugin.FileUtil.isInBlacklist(args[1])) 
              {
                this.plugin.FileUtil.removeWordFromBlackList(args[1]);
                p.sendMessage(ChatColor.GREEN + "removed " + ChatColor.GOLD + ChatColor.ITALIC + args[1] +  ChatColor.GREEN + " from the Blacklist!");
              } 
              else 
              {
                p.sendMessage(ChatColor.GREEN + "" + ChatColor.ITALIC + args[1] + " is not on the blacklist!");
              } 
            }
            if (args[0].equalsIgnoreCase("change")) {
              // The value must be set before resetConfig, because resetConfig deletes config.yml
              // and recreates it from the current stringToReplace.
              this.plugin.ConfigUtil.stringToReplace = args[1];
              p.sendMessage(ChatColor.GREEN + "set stringToReplace to " + ChatColor.GOLD + args[1] + ChatColor.GREEN + "!");
              this.plugin.ConfigUtil.resetConfig();
            }
          } 
          // "list" needs exactly one argument; "list x" falls through to the return below with no
          // output.
          if (args.length == 1) { 
            if (args[0].equalsIgnoreCase("list")) {
              for (String s : this.plugin.FileUtil.getBlacklist())
              { 
                p.sendMessage(ChatColor.GREEN + "- " + ChatColor.GOLD + s);
              }
              return true;
            } 
          }
        } 
        else 
        { 
          p.sendMessage(ChatColor.DARK_RED + "You are not allowed to use that command!");
        } 
      }
      return true; 
    } 
    // Reached only by non-player senders such as the console.
    sender.sendMessage("Command only for players!");
    return true;
  }
}
