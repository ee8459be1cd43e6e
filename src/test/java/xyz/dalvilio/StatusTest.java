/*
 * Drives the status plug-in end to end: each test feeds console lines to Bukkit.main through
 * System.in, captures what it prints, and checks command replies, tab lines and chat. Index 0 of
 * the output is the enable line and joins print nothing, so each later index is one reply or tab
 * line.
 */
package xyz.dalvilio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

import xyz.dalvilio.commands.commands;

// Player names differ per test: the status lists are static.
class StatusTest {
    private static List<String> run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The input lines are joined with newlines so main reads one per readLine, and the print
        // stream autoflushes in UTF-8 so the § colour codes survive the round trip.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            Bukkit.main(new String[0]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(out);
        }
        return printed.toString(UTF_8).lines().toList();
    }

    private static String reply(String player, String text) {
        return "[" + player + "] " + commands.prefix + text;
    }

    @Test
    void enablesAndDisables() {
        assertEquals(List.of("Status loaded successfully", "Status stopped successfully"), run());
    }

    @Test
    void usageWithoutArgument() {
        assertEquals(reply("Uma", "§7Usage: §6/§7status <§6live§7/§6rec§7/§6reset§7>"),
                run("join Uma", "Uma /status").get(1));
    }

    @Test
    void liveOnce() {
        // Index 1 is the first reply, 2 the tab line and 3 the repeat; sending LIVE in capitals
        // shows the argument is matched without regard to case.
        assertEquals(List.of(reply("Lia", "§7New Status§6: §5LIVE"), "tab Lia: §5LIVE §8| §7Lia",
                reply("Lia", "§7You are already in this Status!")),
                run("join Lia", "Lia /status live", "tab", "Lia /status LIVE").subList(1, 4));
    }

    @Test
    void recReplacesLive() {
        assertEquals(List.of(reply("Ray", " §7New Status§6: §cREC"), "tab Ray: §cREC §8| §7Ray"),
                run("join Ray", "Ray /status live", "Ray /status rec", "tab").subList(2, 4));
    }

    @Test
    void resetEitherStatus() {
        List<String> out = run("join Res", "Res /status reset", "Res /status live", "Res /status reset",
                "Res /status rec", "Res /status reset", "tab");
        String reset = reply("Res", "§7You reseted your Status.");
        // Indexes 1, 3 and 5 are the replies to the three resets; 2 and 4 are the live and rec
        // replies, and 6 is the only tab line.
        assertEquals(List.of(reply("Res", "§7You don't have a active Status!"), reset, reset, "tab Res: §7Res"),
                List.of(out.get(1), out.get(3), out.get(5), out.get(6)));
    }

    @Test
    void consoleGetsNoReplyAndNoStatus() {
        assertEquals("tab Con: §7Con", run("join Con", "console /status live", "tab").get(1));
    }

    @Test
    void chatCarriesPrefixes() {
        List<String> out = run("join Cal", "join Cora", "join Cid", "Cal /status live", "Cora /status rec",
                "Cal one", "Cora two", "Cid three");
        for (String line : List.of("§5LIVE §8| §7Cal §8> §7one", "§cREC §8| §7 Cora §8> §7two", "§7Cid §8> §7three")) {
            for (String to : List.of("[Cal] ", "[Cora] ", "[Cid] ", "")) {
                // Each chat line must reach all three players and also the console, whose lines
                // carry no bracket: 12 checks in all.
                assertTrue(out.contains(to + line));
            }
        }
        assertTrue(out.stream().noneMatch(line -> line.contains("<")));
    }

    @Test
    void joinGetsDefaultTeamAndTabSortsLiveRecDefault() {
        List<String> out = run("join Ann", "join Ben", "Ann /status rec", "join Cat", "Cat /status live", "join Dan", "tab");
        // Tab lines print per viewer in join order, so Ann is at 3 and Dan at 6; the scoreboard
        // lists teams in name order, which here puts live, then rec, then the default team.
        assertEquals("tab Dan: §5LIVE §8| §7Cat, §cREC §8| §7Ann, §7Ben, §7Dan", out.get(6));
    }
}
