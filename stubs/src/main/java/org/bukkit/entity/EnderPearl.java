// Part of the stand-in server: a thrown ender pearl (not Bukkit's code).
package org.bukkit.entity;

public interface EnderPearl extends Projectile {}
