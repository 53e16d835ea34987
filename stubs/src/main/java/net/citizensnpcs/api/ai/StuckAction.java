// Stands in for Citizens' stuck action: what a navigator does when its NPC cannot get on (the
// stand-in's navigator never gets stuck, and the plug-in only clears it).
package net.citizensnpcs.api.ai;

public interface StuckAction {
}
