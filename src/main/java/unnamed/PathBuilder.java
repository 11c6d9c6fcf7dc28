/*
 * Records a shape outline as two parallel lists: path segments that applyTo replays onto an
 * android Path, and shadow operations that toOperation bundles for drawing edge shadows through a
 * ShadowRenderer. lineTo and addArc append to both lists while tracking the current point and a
 * heading angle in degrees. Before each operation the heading is turned to the operation's start
 * angle, which inserts a zero-size corner arc at the current point when the clockwise turn is 180
 * degrees or less. moveTo and reset clear both lists and set the start point, heading and end
 * angle, so they begin each new outline. toOperation turns the heading to the end angle, then
 * snapshots the operations and the transform, so clearing or extending the builder afterwards does
 * not change what the returned operation draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PathBuilder {
   /**
    * Start point of the current outline; only reset, and moveTo through it, assign it.
    */
   public float startX;
   public float startY;
   /**
    * Current end point; lineTo and addArc move it only after building their operation, so each
    * LineOperation captures the previous point as its start.
    */
   public float currentX;
   public float currentY;
   /**
    * Heading in degrees at the end of the last operation; rotateTo measures each turn from it.
    */
   public float currentAngle;
   /**
    * Heading that toOperation turns to before taking its snapshot, so the final corner of the
    * outline also gets an arc.
    */
   public float endAngle;
   private boolean closed;
   /**
    * Segments replayed by applyTo; the corner arcs made by rotateTo go only into operations, never
    * here.
    */
   private final List pathSegments = new ArrayList();
   private final List operations = new ArrayList();

   /**
    * Starts at the origin with heading 270 and end angle (270 + 0) % 360 = 270.
    */
   public PathBuilder() {
      this.moveTo(0.0F, 0.0F);
   }

   // Adds an arc turning from the current angle to the given one, unless the turn is larger than 180 degrees.
   private void rotateTo(float angle) {
      if(this.getCurrentAngle() != angle) {
         // Adding 360 keeps the clockwise turn positive: from 270 to 0 gives (0 - 270 + 360) % 360
         // = 90, so a 90 degree arc is added, while from 0 to 270 gives 270, so nothing is added
         // and the heading is left unchanged.
         float sweepAngle = (angle - this.getCurrentAngle() + 360.0F) % 360.0F;
         if(!(sweepAngle > 180.0F)) {
            // Bounds collapse to the current point, so the arc marks only the turn and adds no
            // geometry.
            PathBuilder.ArcSegment arc = new PathBuilder.ArcSegment(this.getCurrentX(), this.getCurrentY(), this.getCurrentX(), this.getCurrentY());
            arc.setStartAngle(this.getCurrentAngle());
            arc.setSweepAngle(sweepAngle);
            this.operations.add(new PathBuilder.ArcOperation(arc));
            this.setCurrentAngle(angle);
            return;
         }
      }
   }

   /**
    * rotateTo must run before the new heading is stored, because it measures the turn from the
    * previous heading.
    */
   private void addOperation(Operation operation, float angleBefore, float angleAfter) {
      this.rotateTo(angleBefore);
      this.operations.add(operation);
      this.setCurrentAngle(angleAfter);
   }

   private float getCurrentAngle() {
      return this.currentAngle;
   }

   private float getEndAngle() {
      return this.endAngle;
   }

   private void setCurrentAngle(float angle) {
      this.currentAngle = angle;
   }

   private void setEndAngle(float angle) {
      this.endAngle = angle;
   }

   private void setCurrentX(float x) {
      this.currentX = x;
   }

   private void setCurrentY(float y) {
      this.currentY = y;
   }

   private void setStartX(float x) {
      this.startX = x;
   }

   private void setStartY(float y) {
      this.startY = y;
   }

   public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
      PathBuilder.ArcSegment arc = new PathBuilder.ArcSegment(left, top, right, bottom);
      arc.setStartAngle(startAngle);
      arc.setSweepAngle(sweepAngle);
      this.pathSegments.add(arc);
      PathBuilder.ArcOperation arcOperation = new PathBuilder.ArcOperation(arc);
      float endAngle = startAngle + sweepAngle;
      boolean reversed;
      // A negative sweep traverses the oval backwards, so both headings are flipped by 180: start
      // 90 with sweep -90 gives angleBefore 270, endAngle 0 and angleAfter 180.
      if(sweepAngle < 0.0F) {
         reversed = true;
      } else {
         reversed = false;
      }

      float angleBefore;
      if(reversed) {
         angleBefore = (180.0F + startAngle) % 360.0F;
      } else {
         angleBefore = startAngle;
      }

      float angleAfter;
      if(reversed) {
         angleAfter = (endAngle + 180.0F) % 360.0F;
      } else {
         angleAfter = endAngle;
      }

      this.addOperation(arcOperation, angleBefore, angleAfter);
      // Point on the oval at the end angle: bounds 0,0,100,100 with endAngle 0 give x = 50 + 50 *
      // cos 0 = 100 and y = 50 + 50 * sin 0 = 50.
      this.setCurrentX((left + right) * 0.5F + (right - left) / 2.0F * (float)Math.cos(Math.toRadians((double)endAngle)));
      this.setCurrentY((top + bottom) * 0.5F + (bottom - top) / 2.0F * (float)Math.sin(Math.toRadians((double)endAngle)));
   }

   public void applyTo(Matrix transform, Path path) {
      int size = this.pathSegments.size();

      for(int index = 0; index < size; ++index) {
         ((PathBuilder.PathSegment)this.pathSegments.get(index)).applyTo(transform, path);
      }

   }

   boolean isClosed() {
      return this.closed;
   }

   PathBuilder.Operation toOperation(Matrix transform) {
      this.rotateTo(this.getEndAngle());
      // The matrix and list are copied so that later reset or additions do not reach the returned
      // operation.
      final Matrix transformCopy = new Matrix(transform);
      final List operationsCopy = new ArrayList(this.operations);
      return new PathBuilder.Operation() {
         // The matrix argument is not used; each stored operation draws with the transform
         // captured above.
         @Override
         public void drawTo(Matrix matrix, ShadowRenderer shadowRenderer, int elevation, Canvas canvas) {
            for(PathBuilder.Operation operation : (List<PathBuilder.Operation>)operationsCopy) {
               operation.drawTo(transformCopy, shadowRenderer, elevation, canvas);
            }

         }
      };
   }

   float getCurrentX() {
      return this.currentX;
   }

   float getCurrentY() {
      return this.currentY;
   }

   float getStartX() {
      return this.startX;
   }

   float getStartY() {
      return this.startY;
   }

   public void lineTo(float x, float y) {
      PathBuilder.LineSegment line = new PathBuilder.LineSegment();
      line.endX = x;
      line.endY = y;
      this.pathSegments.add(line);
      // Built before setCurrentX and setCurrentY, so the line's start is the point before the
      // move.
      PathBuilder.LineOperation lineOperation = new PathBuilder.LineOperation(line, this.getCurrentX(), this.getCurrentY());
      float angle = lineOperation.getAngle();
      // A line keeps one heading, its angle plus 270, before and after: a line to the right has
      // angle 0 and heading 270, matching the default from moveTo.
      this.addOperation(lineOperation, angle + 270.0F, angle + 270.0F);
      this.setCurrentX(x);
      this.setCurrentY(y);
   }

   public void moveTo(float x, float y) {
      this.reset(x, y, 270.0F, 0.0F);
   }

   public void reset(float x, float y, float angle, float sweepAngle) {
      this.setStartX(x);
      this.setStartY(y);
      this.setCurrentX(x);
      this.setCurrentY(y);
      this.setCurrentAngle(angle);
      // Example: angle 270 with sweep 180 gives (270 + 180) % 360 = 90.
      this.setEndAngle((angle + sweepAngle) % 360.0F);
      this.pathSegments.clear();
      this.operations.clear();
      this.closed = false;
   }

   public static class ArcSegment extends PathBuilder.PathSegment {
      private static final RectF rect = new RectF();
      public float left;
      public float top;
      public float right;
      public float bottom;
      public float startAngle;
      public float sweepAngle;

      public ArcSegment(float left, float top, float right, float bottom) {
         this.setLeft(left);
         this.setTop(top);
         this.setRight(right);
         this.setBottom(bottom);
      }

      private float getBottom() {
         return this.bottom;
      }

      private float getLeft() {
         return this.left;
      }

      private float getRight() {
         return this.right;
      }

      private float getStartAngle() {
         return this.startAngle;
      }

      private float getSweepAngle() {
         return this.sweepAngle;
      }

      private float getTop() {
         return this.top;
      }

      private void setBottom(float bottom) {
         this.bottom = bottom;
      }

      private void setLeft(float left) {
         this.left = left;
      }

      private void setRight(float right) {
         this.right = right;
      }

      private void setStartAngle(float startAngle) {
         this.startAngle = startAngle;
      }

      private void setSweepAngle(float sweepAngle) {
         this.sweepAngle = sweepAngle;
      }

      private void setTop(float top) {
         this.top = top;
      }

      @Override
      public void applyTo(Matrix transform, Path path) {
         // The path is mapped back by the inverse of the transform, extended in the segment's own
         // coordinates, then mapped forward again, so the bounds are read in the transform's local
         // space while earlier parts end up where they were.
         Matrix inverse = this.matrix;
         transform.invert(inverse);
         path.transform(inverse);
         // One rectangle shared by every arc segment as scratch; arcTo reads it before it can be
         // overwritten.
         RectF bounds = rect;
         bounds.set(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
         // With forceMoveTo false, arcTo joins the path's last point to the arc start with a line.
         path.arcTo(bounds, this.getStartAngle(), this.getSweepAngle(), false);
         path.transform(transform);
      }
   }

   public static class LineSegment extends PathBuilder.PathSegment {
      private float endX;
      private float endY;

      @Override
      public void applyTo(Matrix transform, Path path) {
         Matrix inverse = this.matrix;
         transform.invert(inverse);
         path.transform(inverse);
         path.lineTo(this.endX, this.endY);
         path.transform(transform);
      }
   }

   public abstract static class PathSegment {
      /**
       * Per-segment scratch that receives the inverse in applyTo.
       */
      protected final Matrix matrix = new Matrix();

      public abstract void applyTo(Matrix transform, Path path);
   }

   static class ArcOperation extends PathBuilder.Operation {
      private final PathBuilder.ArcSegment segment;

      public ArcOperation(PathBuilder.ArcSegment segment) {
         this.segment = segment;
      }

      @Override
      public void drawTo(Matrix matrix, ShadowRenderer shadowRenderer, int elevation, Canvas canvas) {
         float startAngle = this.segment.getStartAngle();
         float sweepAngle = this.segment.getSweepAngle();
         // A fresh RectF is built on each draw from the segment's oval bounds.
         shadowRenderer.drawArc(canvas, matrix, new RectF(this.segment.getLeft(), this.segment.getTop(), this.segment.getRight(), this.segment.getBottom()), elevation, startAngle, sweepAngle);
      }
   }

   static class LineOperation extends PathBuilder.Operation {
      private final PathBuilder.LineSegment segment;
      private final float startX;
      private final float startY;

      public LineOperation(PathBuilder.LineSegment segment, float startX, float startY) {
         this.segment = segment;
         this.startX = startX;
         this.startY = startY;
      }

      @Override
      public void drawTo(Matrix matrix, ShadowRenderer shadowRenderer, int elevation, Canvas canvas) {
         float endY = this.segment.endY;
         float startY = this.startY;
         PathBuilder.LineSegment line = this.segment;
         float endX = line.endX;
         float startX = this.startX;
         // The line becomes a zero-height strip along the x axis with its length: from (0,0) to
         // (3,4) the width is hypot(4, 3) = 5.
         RectF bounds = new RectF(0.0F, 0.0F, (float)Math.hypot((double)(endY - startY), (double)(endX - startX)), 0.0F);
         Matrix lineMatrix = new Matrix(matrix);
         // Pre-applying the translation and then the rotation makes points rotate first and then
         // move to the start, so the strip lies along the line: (3,4) gives a rotation of about
         // 53.13 degrees.
         lineMatrix.preTranslate(this.startX, this.startY);
         lineMatrix.preRotate(this.getAngle());
         shadowRenderer.drawLine(canvas, lineMatrix, bounds, elevation);
      }

      float getAngle() {
         PathBuilder.LineSegment line = this.segment;
         float endY = line.endY;
         float startY = this.startY;
         float endX = line.endX;
         float startX = this.startX;
         // atan of the slope keeps the result between -90 and 90 degrees; for a vertical line the
         // float division gives plus or minus infinity, so the angle is 90 or -90.
         return (float)Math.toDegrees(Math.atan((double)((endY - startY) / (endX - startX))));
      }
   }

   abstract static class Operation {
      /**
       * Shared identity transform used by draw.
       */
      static final Matrix identityMatrix = new Matrix();

      /**
       * Draws with no extra transform by passing the identity matrix to drawTo.
       */
      public final void draw(ShadowRenderer shadowRenderer, int elevation, Canvas canvas) {
         this.drawTo(identityMatrix, shadowRenderer, elevation, canvas);
      }

      public abstract void drawTo(Matrix matrix, ShadowRenderer shadowRenderer, int elevation, Canvas canvas);
   }
}
