package gg.evtelor.corex;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.*;

public class CoreXTest {
    private final Path config = Path.of("plugins/CoreX/config.yml");
    private final Path messages = Path.of("plugins/CoreX/messages.yml");
    /**
     * This is the expected start of the version reply; each test appends the latest version and a
     * newline.
     */
    private final String version = "CONSOLE: CoreX:\nCONSOLE: Current version: 1.0\nCONSOLE: Last version: ";

    @Before
    public void start() throws Exception {
        Files.deleteIfExists(config);
        Files.deleteIfExists(messages);
        StandInServer.start("Steve:op", "Alex:corex.gamemode", "Bob");
    }

    // Types lines into the stand-in server; & in the replies stands for the colour sign.
    private static void expect(String replies, String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        for (String line : lines) {
            StandInServer.dispatch(line);
        }
        System.setOut(out);
        assertEquals(replies.replace('&', '\u00a7'), buffer.toString("UTF-8"));
    }

    private Path updateServer() throws Exception {
        Path folder = Files.createTempDirectory("update");
        // A directory's file: URI ends in a slash, so the resource id the checker appends names a
        // file inside the folder.
        Files.writeString(config, "update-url: " + folder.toUri());
        return folder;
    }

    @Test
    public void startWritesDefaultFiles() {
        assertTrue(Files.exists(config) && Files.exists(messages));
    }

    @Test
    public void gamemodeSetsOwnMode() throws Exception {
        expect("* Alex is now in SPECTATOR\nAlex: &aGame mode: &eSPECTATOR\nCONSOLE: &cPlayers only.\n",
                "Alex gamemode 3", "Alex gamemode Creative", "CONSOLE gamemode 1");
    }

    @Test
    public void gamemodeSetsOtherPlayersMode() throws Exception {
        // Bo is not completed to Bob, since the stub's getPlayerExact needs the whole name.
        expect("* Bob is now in ADVENTURE\nBob: &eAlex&a set you to &eADVENTURE\n"
                + "Alex: &aSet &eBob&a to &eADVENTURE\nAlex: &cPlayer not found.\nCONSOLE: &cPlayers only.\n",
                "Alex gamemode adventure Bob", "Alex gamemode 1 Bo", "CONSOLE gamemode 1 Bob");
    }

    @Test
    public void withoutPermissionNothingRuns() throws Exception {
        expect("Bob: &cNo permission.\nBob: &cNo permission.\nBob: /corex reload|version\n", "Bob gamemode 1", "Bob corex reload");
    }

    @Test
    public void wrongArgumentsGetUsage() throws Exception {
        expect("Steve: /gamemode <mode> [player]\nSteve: /corex reload|version\n", "Steve gamemode", "Steve corex update");
    }

    @Test
    public void reloadReadsEditedFiles() throws Exception {
        // unreachable: only logged
        Files.writeString(config, "update-url: file:/gone/");
        // Nothing reaches stdout because the logger writes its warning to stderr.
        expect("", "CONSOLE corex version");
        // The checker's config already holds the dead URL, so the 2.0 reply below relies on corex
        // reload re-reading config.yml.
        Files.writeString(updateServer().resolve("93445"), "2.0");
        Files.writeString(messages, "reload-message: '&dDone'\nno-permission: '&4No'");
        expect("CONSOLE: &dDone\nBob: &4No\n" + version + "2.0\n", "CONSOLE corex reload", "Bob gamemode 1", "CONSOLE corex version");
    }

    @Test
    public void versionShowsLatestFromUpdateServer() throws Exception {
        Files.writeString(updateServer().resolve("93445"), "1.1");
        expect(version + "1.1\n", "CONSOLE corex version");
    }
}
