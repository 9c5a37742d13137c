/*
 * Displays the image resource dog.gif, stretched to fill the panel. A resize listener copies the
 * panel's width and height into fields, while painting loads the image again and scales it to the
 * panel's current size.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class GrafikPanel2 extends JPanel {

    /**
     * Attribute
     */
    private int breite = 1;
    private int hoehe = 1;
    private Image im;

    /**
     * Konstruktor
     */
    public GrafikPanel2(){
        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                grafikPanelResized(evt);
            }
        } );
        // The preferred size comes from the initial 1x1 values; later resizes update the fields
        // but not this preferred size.
        setPreferredSize(new Dimension(this.breite,this.hoehe));
    }

    private void grafikPanelResized(ComponentEvent evt) {
        this.breite = this.getWidth();
        this.hoehe = this.getHeight();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The image is fetched again on every repaint, looked up relative to this class.
        im = new ImageIcon(   // lädt Bild aus Datei
                this.getClass().getResource("dog.gif")
        ).getImage();
        // Scaling to the component's current width and height stretches the image without keeping
        // its aspect ratio.
        g.drawImage(im, 0, 0, this.getWidth(), this.getHeight(), this);
    }

}
