/*
 * Paints the board array as a grid of ovals, skipping cells holding 0. A cell holding 1 is red and
 * any other value is light gray. Until parameter swaps in another array, a fresh SolitaerSpielfeld
 * board is drawn.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class GrafikPanel extends JPanel {

    /**
     * Attribute
     */
    private int[][] spielfeld = new SolitaerSpielfeld().spielfeld;

    public void parameter(int[][] spielfeld) {
        this.spielfeld = spielfeld;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        int breite = this.getWidth() / spielfeld.length;
        int hoehe = this.getHeight() / spielfeld[0].length;
        for (int x=0; x < spielfeld.length; x++) {
            for (int y=0; y < spielfeld[x].length; y++) {
                if (spielfeld[x][y] == 0)   // kein Loch
                    continue;
                g.setColor(spielfeld[x][y] == 1 ? Color.RED : Color.LIGHT_GRAY);   // besetzt oder frei
                // Each oval sits 6 pixels inside its cell on every side, so a 100-pixel cell gets
                // an 88-pixel oval.
                g.fillOval(x * breite + 6, y * hoehe + 6, breite - 12, hoehe - 12);
            }
        }
    }

}
