/*
 * Opens a fresh Solitair window on the Swing event thread before each test and disposes of it
 * afterwards. Tests check the label, button and panels, and read the board back from the pixels
 * GrafikPanel paints. Board states sampled before and after each Zug click are then compared.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SolitairTest {

    private Solitair fenster;

    @BeforeEach
    void oeffnen() throws Exception {
        SwingUtilities.invokeAndWait(() -> fenster = new Solitair("Solitair"));
    }

    @AfterEach
    void schliessen() throws Exception {
        SwingUtilities.invokeAndWait(fenster::dispose);
    }

    /**
     * Searches only the direct children of the content pane and returns the first one of the
     * requested type.
     */
    private <T> T finde(Class<T> art) {
        for (Component c : fenster.getContentPane().getComponents())
            if (art.isInstance(c))
                return art.cast(c);
        // fail throws an assertion error; its generic return type lets the call stand as the
        // return value.
        return fail(art.getSimpleName() + " fehlt");
    }

    private BufferedImage male(JComponent panel) throws Exception {
        // The image takes the panel's current size, so the window must already be laid out, and
        // painting runs on the event thread.
        BufferedImage bild = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> panel.paint(bild.getGraphics()));
        return bild;
    }

    /** liest das Brett an den Mitten seiner 7x7 Felder: 1 Stein, 2 freies Loch, 0 kein Loch */
    private int[][] stellung() throws Exception {
        BufferedImage bild = male(finde(GrafikPanel.class));
        int[][] feld = new int[7][7];
        // The cell size comes from the width and serves both axes; at 490 pixels each cell is 70,
        // and cell (1,2) is sampled at (105,175).
        int zelle = bild.getWidth() / 7;
        for (int x=0; x < 7; x++)
            for (int y=0; y < 7; y++) {
                int farbe = bild.getRGB(x * zelle + zelle / 2, y * zelle + zelle / 2);
                feld[x][y] = farbe == Color.RED.getRGB() ? 1 : farbe == Color.LIGHT_GRAY.getRGB() ? 2 : 0;
            }
        return feld;
    }

    private static int zaehle(int[][] feld, int wert) {
        return (int) Arrays.stream(feld).flatMapToInt(Arrays::stream).filter(w -> w == wert).count();
    }

    /**
     * One jump changes exactly three cells: the start, the jumped-over peg and the target.
     */
    private static int unterschiede(int[][] a, int[][] b) {
        int n = 0;
        for (int x=0; x < 7; x++)
            for (int y=0; y < 7; y++)
                if (a[x][y] != b[x][y])
                    n++;
        return n;
    }

    @Test
    void startOeffnetDasFenster() throws Exception {
        assertTrue(fenster.isVisible());
        assertEquals("Solitair", fenster.getTitle());
        assertEquals("Solitair", finde(JLabel.class).getText());
        assertEquals("Zug", finde(JButton.class).getText());
        finde(GrafikPanel2.class);
        int[][] feld = stellung();
        // The start position has 32 pegs, with the centre hole (3,3) free.
        assertEquals(32, zaehle(feld, 1));
        assertEquals(2, feld[3][3]);
    }

    @Test
    void zugZeigtDieGefundeneLoesungBisZumLetztenStein() throws Exception {
        JButton zug = finde(JButton.class);
        int[][] vorher = stellung();
        for (int i=1; i <= 31; i++) {
            SwingUtilities.invokeAndWait(zug::doClick);
            int[][] nachher = stellung();
            // Each click must show exactly one jump, so click i leaves 32 - i pegs.
            assertEquals(3, unterschiede(vorher, nachher), "Zug " + i);
            assertEquals(32 - i, zaehle(nachher, 1), "Zug " + i);
            vorher = nachher;
        }
        // After 31 jumps the last peg stands in the centre, and one more click changes nothing.
        assertEquals(1, vorher[3][3]);
        SwingUtilities.invokeAndWait(zug::doClick);
        assertArrayEquals(vorher, stellung());
    }

    @Test
    void bildWirdGemalt() throws Exception {
        GrafikPanel2 bild = finde(GrafikPanel2.class);
        BufferedImage gemalt = male(bild);
        // The bottom-right pixel of GrafikPanel2 must be painted white.
        assertEquals(Color.WHITE.getRGB(), gemalt.getRGB(bild.getWidth() - 1, bild.getHeight() - 1));
    }

}
