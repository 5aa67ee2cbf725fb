// Writes the sample data of the stand-in for the app's backend (stubs/server/data): three stories with
// plain placeholder art (one solid shape per image), silent MP3s and coloring masks in the byte layout
// ColoringView reads. Run from the project root:  java stubs/server/tools/MakeData.java stubs/server/data
package stubs.server.tools;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import javax.imageio.ImageIO;

public final class MakeData {
    static final int PAGE_W = 2048, PAGE_H = 1044, LINE_W = 1024, LINE_H = 416;

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args.length > 0 ? args[0] : "stubs/server/data");
        write(data.resolve("promo-codes.txt"), """
                # Promo codes the stub accepts: CODE DAYS. Each code works once per user and adds a GIFT
                # subscription that ends DAYS days after it is redeemed.
                GIFT30 30
                BOOKWEEK 7
                """);
        // free: two pages in uk and en
        story(data.resolve("stories/1"), 1, 1, "false", new Color(0xF57C00), new String[][] {
                {"Сонце вже встало.", "Яблуко червоне.", "Вночі сяє зірка."},
                {"The sun is up.", "An apple is red.", "A star shines at night."}},
                "Сонце і яблуко", "The Sun and the Apple", "Słońce i jabłko");
        // locked behind the paywall: one page
        story(data.resolve("stories/2"), 2, 2, "true", new Color(0x7B1FA2), new String[][] {
                {"Кіт спить.", "Миша тихо йде."},
                {"The cat sleeps.", "A mouse walks softly."}},
                "Кіт і миша", "The Cat and the Mouse", "Kot i mysz");
        // coming soon: catalogue entry and cover only
        Path soon = data.resolve("stories/3");
        write(soon.resolve("story.json"), """
                {"id": 3, "sort": 3, "subscribable": null,
                 "title": {"uk": "Скоро: Зимова казка", "en": "Coming soon: A Winter Tale", "pl": "Wkrótce: Zimowa bajka"}}
                """);
        cover(soon.resolve("cover.jpg"), new Color(0x607D8B));
    }

    /** texts[0] are the uk dialogs, texts[1] the en ones: page 1 has dialogs 1 and 2 (2 is prev-related), page 2 dialog 3. */
    static void story(Path dir, int id, int sort, String subscribable, Color color, String[][] texts,
                      String uk, String en, String pl) throws IOException {
        boolean twoPages = texts[0].length == 3;
        write(dir.resolve("story.json"), """
                {"id": %d, "sort": %d, "subscribable": %s,
                 "title": {"uk": "%s", "en": "%s", "pl": "%s"},
                 "descriptions": {"uk": "Коротка казка: %s.", "en": "A short tale: %s."},
                 "authors": {"uk": "Автор заглушки", "en": null}}
                """.formatted(id, sort, subscribable, uk, en, pl, uk, en));
        cover(dir.resolve("cover.jpg"), color);
        Path c = dir.resolve("content");
        String pages = twoPages ? "[\"pages/1/background.png\", \"pages/2/background.png\"]" : "[\"pages/1/background.png\"]";
        write(c.resolve("assets/info.json"), """
                {"id": %d, "previews": %s, "music": {"r": "r_theme.mp3", "c": "c_theme.mp3"}, "version": 1}
                """.formatted(id, pages));

        // reading pages: a full-page background, an animated layer and a collectible layer
        String page1 = """
                  {"page": 1, "path": "pages/1", "layers": [
                    {"file": "background.png", "x": 0, "y": 0, "animation": null, "tag": null, "opacity": null},
                    {"file": "sun.png", "x": 1650, "y": 80, "tag": null, "opacity": null,
                     "animation": {"type": "rotate", "anchor": {"x": 0.5, "y": 0.5}, "from": 0.0, "to": 1.57, "delay": 0, "duration": 4.0}},
                    {"file": "apple.png", "x": 420, "y": 640, "animation": null, "tag": "1.apple", "opacity": 1.0}]}""";
        String page2 = """
                  {"page": 2, "path": "pages/2", "layers": [
                    {"file": "background.png", "x": 0, "y": 0, "animation": null, "tag": null, "opacity": null},
                    {"file": "moon.png", "x": 1500, "y": 120, "tag": null, "opacity": 0.9,
                     "animation": {"type": "moveX", "anchor": {"x": 0.5, "y": 0.5}, "from": 0.0, "to": 60.0, "delay": 0, "duration": 3.0}},
                    {"file": "star.png", "x": 700, "y": 300, "tag": "2.star", "opacity": null,
                     "animation": {"type": "blink", "anchor": {"x": 0.5, "y": 0.5}, "from": 0.0, "to": 1.0, "delay": 0, "duration": 2.0}}]}""";
        write(c.resolve("assets/images.json"), "[\n" + page1 + (twoPages ? ",\n" + page2 : "") + "\n]\n");
        png(c.resolve("assets/pages/1/background.png"), PAGE_W, PAGE_H, new Color(0xB3E5FC), (x, y) -> true);
        png(c.resolve("assets/pages/1/sun.png"), 200, 200, new Color(0xFFEB3B), circle(200, 200));
        png(c.resolve("assets/pages/1/apple.png"), 160, 160, new Color(0xE53935), circle(160, 160));
        png(c.resolve("assets/items/apple.png"), 128, 128, new Color(0xE53935), circle(128, 128));
        if (twoPages) {
            png(c.resolve("assets/pages/2/background.png"), PAGE_W, PAGE_H, new Color(0x1A237E), (x, y) -> true);
            png(c.resolve("assets/pages/2/moon.png"), 180, 180, new Color(0xFFF9C4), circle(180, 180));
            png(c.resolve("assets/pages/2/star.png"), 120, 120, new Color(0xFFD600), (x, y) -> Math.abs(x - 60) + Math.abs(y - 60) < 60);
            png(c.resolve("assets/items/star.png"), 128, 128, new Color(0xFFD600), (x, y) -> Math.abs(x - 64) + Math.abs(y - 64) < 64);
            mp3(c.resolve("assets/fx/owl.mp3"), 3);
        }
        mp3(c.resolve("assets/music/r_theme.mp3"), 3);
        mp3(c.resolve("assets/music/c_theme.mp3"), 3);

        // coloring: line art, masks and previews per page
        int coloringPages = twoPages ? 2 : 1;
        StringBuilder coloringJson = new StringBuilder("{\"pages\": [");
        for (int p = 1; p <= coloringPages; p++) {
            List<Shape> shapes = p == 1
                    ? List.of(new Ellipse2D.Double(150, 58, 300, 300), new Rectangle2D.Double(600, 80, 300, 256))
                    : List.of(new Ellipse2D.Double(362, 58, 300, 300));
            BufferedImage line = lineArt(shapes);
            ImageIO.write(line, "png", file(c.resolve("assets/lines/" + p + ".png")));
            int regions = masks(c.resolve("assets/masks/" + p + ".bin"), line, shapes);
            png(c.resolve("assets/previews/" + p + ".png"), 246, 100, color, (x, y) -> true);
            coloringJson.append(p > 1 ? ", " : "").append("{\"preview\": \"%d.png\", \"line\": \"%d.png\", \"mask\": \"%d.bin\", \"pixels\": %d, \"page\": %d}"
                    .formatted(p, p, p, regions, p));
        }
        coloringJson.append("""
                ],
                 "paths": {"m": "masks", "p": "previews", "l": "lines"},
                 "palettes": [
                  {"id": 1, "name": {"uk": "Веселка", "en": "Rainbow", "pl": "Tęcza"}, "colors": ["E53935", "FB8C00", "FDD835", "43A047", "1E88E5", "8E24AA", ""]},
                  {"id": 2, "name": {"uk": "Ліс", "en": "Forest", "pl": "Las"}, "colors": ["1B5E20", "4CAF50", "8D6E63", "A1887F", "CDDC39"]}]}
                """);
        write(c.resolve("assets/coloring.json"), coloringJson.toString());
        write(c.resolve("config/info.json"), """
                {"version": 1, "previews": {"path": "previews", "images": [%s]}}
                """.formatted(twoPages ? "{\"page\": 1, \"file\": \"1.png\"}, {\"page\": 2, \"file\": \"2.png\"}" : "{\"page\": 1, \"file\": \"1.png\"}"));
        for (int p = 1; p <= coloringPages; p++) png(c.resolve("config/previews/" + p + ".png"), 246, 100, color.darker(), (x, y) -> true);

        String[] langs = {"uk", "en"};
        String[][] items = {{"яблуко", "зірка"}, {"apple", "star"}};
        for (int l = 0; l < 2; l++) {
            String lang = langs[l];
            Path lp = c.resolve(lang);
            write(lp.resolve("info.json"), """
                    {"version": 1, "previews": {"path": "previews", "images": [%s]}}
                    """.formatted(twoPages ? "{\"page\": 1, \"file\": \"1.png\"}, {\"page\": 2, \"file\": \"2.png\"}" : "{\"page\": 1, \"file\": \"1.png\"}"));
            for (int p = 1; p <= coloringPages; p++) png(lp.resolve("previews/" + p + ".png"), 246, 100, color.brighter(), (x, y) -> true);
            List<String> dialogs = new ArrayList<>();
            for (int d = 0; d < texts[l].length; d++) {
                String text = texts[l][d];
                List<String> words = new ArrayList<>(), times = new ArrayList<>();
                int n = text.trim().split("\\s+").length;
                for (int w = 1; w <= n; w++) {
                    words.add("\"d" + (d + 1) + "_" + w + ".mp3\"");
                    times.add("\"0.4\"");
                    mp3(lp.resolve("w/d" + (d + 1) + "_" + w + ".mp3"), 2);
                }
                mp3(lp.resolve("d/d" + (d + 1) + ".mp3"), 3);
                dialogs.add("""
                        {"words": %s, "texts": ["%s"], "times": %s, "alignment": "left", "file": "d%d.mp3",
                             "position": {"x": %d, "y": %d}, "isPrevRelated": %s, "fx": %s, "color": %s}"""
                        .formatted(words, text, times, d + 1, 200, 150 + 250 * (d % 2), d == 1 ? "true" : "null",
                                d == 2 ? "\"owl.mp3\"" : "null", d == 2 ? "\"FFF59D\"" : "null"));
            }
            String pagesJson = "[{\"page\": 1, \"dialogs\": [\n      " + dialogs.get(0) + ",\n      " + dialogs.get(1) + "]}"
                    + (twoPages ? ",\n  {\"page\": 2, \"dialogs\": [\n      " + dialogs.get(2) + "]}" : "") + "]";
            String wordsJson = "[{\"id\": 1, \"tags\": [\"1.apple\"], \"file\": \"apple.mp3\", \"image\": \"apple.png\", \"text\": \"" + items[l][0] + "\"}"
                    + (twoPages ? ",\n  {\"id\": 2, \"tags\": [\"2.star\"], \"file\": \"star.mp3\", \"image\": \"star.png\", \"text\": \"" + items[l][1] + "\"}" : "") + "]";
            write(lp.resolve("content.json"), "{\"pages\": " + pagesJson + ",\n \"words\": " + wordsJson
                    + ",\n \"paths\": {\"w\": \"w\", \"o\": \"o\", \"d\": \"d\"}}\n");
            mp3(lp.resolve("words/apple.mp3"), 2);
            if (twoPages) mp3(lp.resolve("words/star.mp3"), 2);
        }
    }

    static BiPredicate<Integer, Integer> circle(int w, int h) {
        return (x, y) -> new Ellipse2D.Double(0, 0, w, h).contains(x + 0.5, y + 0.5);
    }

    /** A 1-bit PNG: the shape in one colour, the rest transparent. */
    static void png(Path path, int w, int h, Color color, BiPredicate<Integer, Integer> shape) throws IOException {
        IndexColorModel model = new IndexColorModel(1, 2, new byte[] {0, (byte) color.getRed()},
                new byte[] {0, (byte) color.getGreen()}, new byte[] {0, (byte) color.getBlue()}, new byte[] {0, (byte) 255});
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_BINARY, model);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) if (shape.test(x, y)) image.getRaster().setSample(x, y, 0, 1);
        ImageIO.write(image, "png", file(path));
    }

    static void cover(Path path, Color color) throws IOException {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 320; x++) image.setRGB(x, y, color.getRGB());
        ImageIO.write(image, "jpg", file(path));
    }

    /** Black outlines (6 px) of the shapes on transparent, LINE_W x LINE_H. */
    static BufferedImage lineArt(List<Shape> shapes) {
        IndexColorModel model = new IndexColorModel(1, 2, new byte[2], new byte[2], new byte[2], new byte[] {0, (byte) 255});
        BufferedImage image = new BufferedImage(LINE_W, LINE_H, BufferedImage.TYPE_BYTE_BINARY, model);
        for (int y = 0; y < LINE_H; y++) {
            for (int x = 0; x < LINE_W; x++) {
                for (Shape s : shapes) {
                    boolean in = s.contains(x + 0.5, y + 0.5);
                    boolean nearEdge = in != s.contains(x - 2.5, y + 0.5) || in != s.contains(x + 3.5, y + 0.5)
                            || in != s.contains(x + 0.5, y - 2.5) || in != s.contains(x + 0.5, y + 3.5);
                    if (nearEdge) image.getRaster().setSample(x, y, 0, 1);
                }
            }
        }
        return image;
    }

    /**
     * The mask file ColoringView decodes: 16 buckets of a 4x4 grid over the line art, each
     * [u8 bucket][u16 count] + count x u16 (left, top, width, height, image index), then per region
     * [i32 length][PNG], all little-endian. A region's PNG covers its bounding rect, white on the region,
     * opaque black elsewhere. Regions: inside each shape, and the background outside all of them.
     */
    static int masks(Path path, BufferedImage line, List<Shape> shapes) throws IOException {
        List<int[]> rects = new ArrayList<>();
        List<byte[]> images = new ArrayList<>();
        for (int r = 0; r <= shapes.size(); r++) {
            Shape shape = r < shapes.size() ? shapes.get(r) : null;
            java.awt.Rectangle b = shape == null ? new java.awt.Rectangle(0, 0, LINE_W, LINE_H) : shape.getBounds();
            BufferedImage mask = new BufferedImage(b.width, b.height, BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < b.height; y++) {
                for (int x = 0; x < b.width; x++) {
                    int px = b.x + x, py = b.y + y;
                    boolean free = line.getRaster().getSample(px, py, 0) == 0;
                    boolean inside = shape == null
                            ? shapes.stream().noneMatch(s -> s.contains(px + 0.5, py + 0.5))
                            : shape.contains(px + 0.5, py + 0.5);
                    if (free && inside) mask.getRaster().setSample(x, y, 0, 1);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(mask, "png", png);
            images.add(png.toByteArray());
            rects.add(new int[] {b.x, b.y, b.width, b.height});
        }
        ByteBuffer out = ByteBuffer.allocate(1 << 20).order(ByteOrder.LITTLE_ENDIAN);
        for (int bucket = 0; bucket < 16; bucket++) {
            int row = bucket / 4, col = bucket % 4;
            List<Integer> in = new ArrayList<>();
            for (int i = 0; i < rects.size(); i++) {
                int[] r = rects.get(i);
                if (r[0] / (LINE_W / 4) <= col && col <= (r[0] + r[2] - 1) / (LINE_W / 4)
                        && r[1] / (LINE_H / 4) <= row && row <= (r[1] + r[3] - 1) / (LINE_H / 4)) in.add(i);
            }
            out.put((byte) bucket).putChar((char) in.size());
            for (int i : in) {
                int[] r = rects.get(i);
                out.putChar((char) r[0]).putChar((char) r[1]).putChar((char) r[2]).putChar((char) r[3]).putChar((char) i);
            }
        }
        for (byte[] image : images) out.putInt(image.length).put(image);
        Files.write(file(path).toPath(), java.util.Arrays.copyOf(out.array(), out.position()));
        return rects.size();
    }

    /** Silent MPEG-1 Layer III: frames of FF FB 90 00 and 413 zero bytes. */
    static void mp3(Path path, int frames) throws IOException {
        byte[] bytes = new byte[417 * frames];
        for (int f = 0; f < frames; f++) {
            bytes[f * 417] = (byte) 0xFF;
            bytes[f * 417 + 1] = (byte) 0xFB;
            bytes[f * 417 + 2] = (byte) 0x90;
        }
        Files.write(file(path).toPath(), bytes);
    }

    static void write(Path path, String text) throws IOException {
        Files.writeString(file(path).toPath(), text);
    }

    static java.io.File file(Path path) throws IOException {
        Files.createDirectories(path.getParent());
        return path.toFile();
    }
}
