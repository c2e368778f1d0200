/*
 * Draws jagged lightning bolts onto a Canvas by recursive midpoint displacement. The constructor
 * sets up white stroke paints and blurred blue glow paints copied from them, and both drawing
 * methods reuse these paints. drawBolt and drawBoltGlow split a segment at a randomly shifted
 * midpoint, recurse on both halves with half the displacement, and stroke a segment once the
 * displacement drops below a random threshold. They differ only in the first paint used for each
 * segment.
 */
package app.valdemex;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class LightningRenderer {

    public Paint whiteThinPaint = new Paint();
    public Paint whiteThickPaint = new Paint();
    public Paint glowThinPaint = new Paint();
    public Paint glowThickPaint = new Paint();


    public LightningRenderer() {
        whiteThinPaint.setAntiAlias(true);
        whiteThinPaint.setDither(true);
        whiteThinPaint.setColor(Color.argb(248, 255, 255, 255));
        whiteThinPaint.setStrokeWidth(1f);
        whiteThinPaint.setStyle(Paint.Style.STROKE);
        whiteThinPaint.setStrokeJoin(Paint.Join.ROUND);
        whiteThinPaint.setStrokeCap(Paint.Cap.ROUND);


        // Copies every setting of whiteThinPaint, including the stroke style, join and cap, so
        // whiteThinPaint must be configured first and only the colour, width and blur are changed
        // after this.
        glowThinPaint.set(whiteThinPaint);
        glowThinPaint.setColor(Color.parseColor("#6669FD"));
        // Runs after setColor because setColor also replaces the alpha.
        glowThinPaint.setAlpha(235);
        glowThinPaint.setStrokeWidth(7f);
        BlurMaskFilter blurFilter =
                new BlurMaskFilter(0x0F, BlurMaskFilter.Blur.NORMAL);
        glowThinPaint.setMaskFilter(blurFilter);


        whiteThickPaint.setAntiAlias(true);
        whiteThickPaint.setDither(true);
        whiteThickPaint.setColor(Color.argb(248, 255, 255, 255));
        whiteThickPaint.setStrokeWidth(3f);
        whiteThickPaint.setStyle(Paint.Style.STROKE);
        whiteThickPaint.setStrokeJoin(Paint.Join.ROUND);
        whiteThickPaint.setStrokeCap(Paint.Cap.ROUND);

        glowThickPaint.set(whiteThickPaint);
        glowThickPaint.setColor(Color.parseColor("#6669FD"));
        glowThickPaint.setAlpha(235);
        glowThickPaint.setStrokeWidth(10f);
        BlurMaskFilter btBlurFilter =
                new BlurMaskFilter(0x0F, BlurMaskFilter.Blur.NORMAL);
        glowThickPaint.setMaskFilter(btBlurFilter);
    }

    // Draws a jagged bolt by recursively displacing the midpoint until the displacement is small
    public void drawBolt(float x1, float y1, float x2, float y2, int displace, Canvas canvas) {
        float mid_x;
        float mid_y;
        Random RNGesus = new Random();

        // nextInt(7) gives 0 to 6. A displacement of 7 or more never draws here, and a negative
        // one always draws. Each level halves the displacement, for example 40, 20, 10, 5, so
        // recursion ends once it drops low enough.
        if (displace < RNGesus.nextInt(7)) {
            // Strokes are drawn in order, so the thick glow ends up painted over the white line.
            canvas.drawLine(x1, y1, x2, y2, whiteThinPaint);
            canvas.drawLine(x1, y1, x2, y2, whiteThinPaint);
            canvas.drawLine(x1, y1, x2, y2, glowThickPaint);
        } else {
            if (RNGesus.nextBoolean()) {
                // nextInt(8) minus 0.5 gives -0.5 to 6.5. For example, with ends 0 and 100,
                // displace 20 and a draw of 3, mid_x is 50 + 2.5 * 20 = 100.
                mid_x = (float) (((x2 + x1) / (float) 2) + (((RNGesus.nextInt(8)) - 0.5) * displace));
            } else {
                mid_x = (float) (((x2 + x1) / (float) 2) - (((RNGesus.nextInt(8)) - 0.5) * displace));
            }
            if (RNGesus.nextBoolean()) {
                // nextInt(5) gives a factor from -0.5 to 3.5, so the vertical jitter is smaller
                // than the horizontal jitter.
                mid_y = (float) (((y2 + y1) / (float) 2) + (((RNGesus.nextInt(5) - 0.5) * displace)));
            } else {
                mid_y = (float) (((y2 + y1) / (float) 2) - ((RNGesus.nextInt(5) - 0.5) * displace));
            }
            drawBolt(x1, y1, mid_x, mid_y, displace / 2, canvas);
            // Both halves end at the shared midpoint, so the pieces stay joined. Integer division
            // halves the displacement, for example 5 becomes 2.
            drawBolt(x2, y2, mid_x, mid_y, displace / 2, canvas);
        }
    }

    // Same as drawBolt, but the segments are drawn with the thick white paint first
    public void drawBoltGlow(float x1, float y1, float x2, float y2, int displace, Canvas canvas) {
        float mid_x;
        float mid_y;
        Random RNGesus = new Random();

        if (displace < RNGesus.nextInt(7)) {

            // Uses the thick white stroke where drawBolt uses the thin one.
            canvas.drawLine(x1, y1, x2, y2, whiteThickPaint);
            canvas.drawLine(x1, y1, x2, y2, whiteThinPaint);
            canvas.drawLine(x1, y1, x2, y2, glowThickPaint);
        } else {
            if (RNGesus.nextBoolean()) {
                mid_x = (float) (((x2 + x1) / 2f) + (((RNGesus.nextInt(8)) - 0.5) * displace));
            } else {
                mid_x = (float) (((x2 + x1) / 2f) - (((RNGesus.nextInt(8)) - 0.5) * displace));
            }
            if (RNGesus.nextBoolean()) {
                mid_y = (float) (((y2 + y1) / 2f) + (((RNGesus.nextInt(5) - 0.5) * displace)));
            } else {
                mid_y = (float) (((y2 + y1) / 2f) - ((RNGesus.nextInt(5) - 0.5) * displace));
            }
            drawBoltGlow(x1, y1, mid_x, mid_y, displace / 2, canvas);
            drawBoltGlow(x2, y2, mid_x, mid_y, displace / 2, canvas);
        }
    }
}
