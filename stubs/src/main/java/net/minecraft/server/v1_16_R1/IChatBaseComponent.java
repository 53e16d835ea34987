// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

/**
 * A chat component, held as the chat library's components.
 */
public interface IChatBaseComponent {

    BaseComponent[] components();

    class ChatSerializer {

        /**
         * Parses chat JSON; click and hover events survive.
         */
        public static IChatMutableComponent a(String json) {
            BaseComponent[] parsed = ComponentSerializer.parse(json);
            return () -> parsed;
        }
    }
}
