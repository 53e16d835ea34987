// Part of the stand-in server: its console program (not CraftBukkit's code).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.craftbukkit.v1_16_R1.CraftServer;

/**
 * java -cp "stubs/target/stubs.jar:stubs/target/lib/*" org.bukkit.craftbukkit.Main
 * [--dir FOLDER] [--plugin JAR]... [--without Name,Name] [--no-standins] [FOLDER] [JAR]...
 * <p>
 * Starts the server in FOLDER (default: the current folder), loads the stand-ins and the plug-in
 * jars (without any given: FOLDER/plugins/*.jar), enables them, then runs one console action per
 * stdin line until "stop" or end of input.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        File dir = null;
        List<File> jars = new ArrayList<>();
        Set<String> without = new HashSet<>();
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            if (a.equals("--dir") && i + 1 < args.length) {
                dir = new File(args[++i]);
            } else if (a.equals("--plugin") && i + 1 < args.length) {
                jars.add(new File(args[++i]));
            } else if (a.equals("--without") && i + 1 < args.length) {
                without.addAll(Arrays.asList(args[++i].split(",")));
            } else if (a.equals("--no-standins")) {
                without.add("*");
            } else if (a.endsWith(".jar")) {
                jars.add(new File(a));
            } else if (dir == null && !a.startsWith("--")) {
                dir = new File(a);
            } else {
                System.out.println("Usage: Main [--dir FOLDER] [--plugin JAR]... [--without Name,Name] [--no-standins]");
                System.exit(2);
            }
        }
        CraftServer server = new CraftServer(dir == null ? new File(".") : dir);
        server.loadStandIns(without);
        if (jars.isEmpty()) {
            File[] inPlugins = new File(server.getWorkDir(), "plugins").listFiles((d, name) -> name.endsWith(".jar"));
            if (inPlugins != null) {
                Arrays.sort(inPlugins);
                jars.addAll(Arrays.asList(inPlugins));
            }
        }
        for (File jar : jars) {
            server.loadPlugin(jar);
        }
        server.enablePlugins();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (!server.console(line)) {
                break;
            }
        }
        server.stop();
        System.out.flush();
        System.exit(0);
    }
}
