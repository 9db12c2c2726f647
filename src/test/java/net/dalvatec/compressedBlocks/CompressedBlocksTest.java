package net.dalvatec.compressedBlocks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CompressedBlocksTest {
    private static final List<String> BLOCKS = List.of("cobblestone", "smooth_stone", "dirt", "sand", "red_sand", "netherrack", "end_stone", "obsidian");

    /** Starts the game the README's way, types the commands at its console and returns what it printed. */
    private static List<String> run(String... commands) throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Knot").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        process.getOutputStream().write(String.join("\n", commands).getBytes());
        process.getOutputStream().close();
        List<String> lines = new String(process.getInputStream().readAllBytes()).lines().toList();
        assertEquals(0, process.waitFor());
        return lines;
    }

    @Test
    void eachCompressedBlockIsPlacedByIdWithItsDurabilityTier() throws Exception {
        List<String> commands = new ArrayList<>(List.of("setblock 0 0 0 compressed-blocks:compressed_gravel"));
        List<String> expected = new ArrayList<>(List.of("Error: Unknown id: compressed-blocks:compressed_gravel"));
        int[] max = {4, 4, 2, 2, 2, 4, 4, 20};
        for (int i = 0; i < max.length; i++) {
            commands.add("setblock " + i + " 0 0 compressed-blocks:compressed_" + BLOCKS.get(i));
            commands.add("use " + i + " 0 0");
            expected.add("[action bar] Durability: " + max[i] + "/" + max[i]);
        }
        assertEquals(expected, run(commands.toArray(String[]::new)));
    }

    @Test
    void creativeTabListsTheEightItemsUnderCompressedObsidian() throws Exception {
        assertEquals(List.of("Compressed Blocks [compressed-blocks:compressed_obsidian]: compressed-blocks:compressed_"
                + String.join(" compressed-blocks:compressed_", BLOCKS)), run("creative"));
    }

    @Test
    void explosionsWearTrackedBlocksInsideTheBlastUntilTheyBreak() throws Exception {
        String explode = "explode 0 0 0 2";
        assertEquals(List.of("[action bar] Durability: 4/5",
                "Destroyed compressed-blocks:compressed_sand at 1 0 0 with drops",
                "[action bar] Durability: 1/4",
                "Destroyed compressed-blocks:compressed_cobblestone at 0 1 0 with drops",
                "[action bar] Durability: 1/5",
                "Destroyed minecraft:obsidian at 0 0 0 with drops",
                "[action bar] Durability: 2/2"),
                run("setblock 0 0 0 minecraft:obsidian", "setblock 1 0 0 compressed-blocks:compressed_sand",
                        "setblock 0 1 0 compressed-blocks:compressed_cobblestone", "setblock 0 0 1 minecraft:stone",
                        "setblock 2 2 0 compressed-blocks:compressed_dirt", explode, explode + " KEEP", explode + " TRIGGER_BLOCK", "use 0 0 0", explode, explode,
                        "use 0 1 0", explode, "use 0 0 0", explode, "use 2 2 0"));
    }

    @Test
    void durabilityShowsOnlyForATrackedBlockUsedWithAnEmptyHand() throws Exception {
        assertEquals(List.of("[action bar] Durability: 20/20"), run("setblock 0 0 0 compressed-blocks:compressed_obsidian",
                "setblock 1 0 0 minecraft:stone", "use 0 0 0", "use 0 0 0 compressed-blocks:compressed_dirt", "use 1 0 0"));
    }

    @Test
    void breakingABlockClearsItsDurability() throws Exception {
        assertEquals(List.of("[action bar] Durability: 3/5", "Destroyed minecraft:obsidian at 0 0 0 with drops", "[action bar] Durability: 5/5"),
                run("setblock 0 0 0 minecraft:obsidian", "explode 0 0 0 1", "explode 0 0 0 1", "use 0 0 0", "break 0 0 0",
                        "setblock 0 0 0 minecraft:obsidian", "use 0 0 0"));
    }
}
