/*
 * Hosts a content pane over a left and a right menu pane and slides the content sideways by a
 * signed pixel position, negative showing the left menu and positive the right. Edge touches are
 * claimed in onInterceptTouchEvent and followed in onTouchEvent, which calls doSlide on each move.
 * On release the gesture becomes a target that slide() reaches through a SlidingAnimation whose
 * frames also call doSlide. After construction doSlide is the only writer of slideX and the only
 * place the Listener hears of it. The open, close and toggle methods start the same animated path,
 * and most setters forward to the three containers.
 */
package com.belledor.jalmevex.ui.sliding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.VelocityTrackerCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.belledor.jalmevex.R;

/**
 * Sliding can be done in two (reciprocal) ways:
 * <ol>
 * <li> by scrolling the visible part of the above view only (menu behind fixed)</li>
 * <li> by adjusting the width of the above view (menu behind adjusts)</li>
 * </ol>
 * The priority of each one can be specified.
 */
public class ExtendedSlidingMenu extends RelativeLayout implements Animation.AnimationListener {

	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	/**
	 * Quintic ease-out: f(t) = (t-1)^5 + 1 runs from 0 at t=0 to 1 at t=1 and is already 0.96875
	 * at t=0.5, so a slide moves fast first and settles gently.
	 */
	private static final Interpolator sInterpolator = new Interpolator() {
		@Override
		public float getInterpolation(float t) {
			t -= 1.0f;
			return t * t * t * t * t + 1.0f;
		}
	};

	/**
	 * Sides are bit flags so mode and draggingSide can hold both: LEFT_RIGHT is 3, and a side
	 * counts as enabled when mode & side is non-zero.
	 */
	public static final int LEFT = 1;
	public static final int RIGHT = 2;
	public static final int LEFT_RIGHT = LEFT | RIGHT;
	public static final int PRIORITIZE_SCROLL = 0;
	public static final int PRIORITIZE_WIDTH = 1;

	/**
	 * Minimum drag distance (in dp) for a slow swipe to open or close the menu; shorter drags snap back.
	 **/
	private static final int MIN_DISTANCE_FOR_FLING = 25;

	/**
	 * Slides the full width or only part of it depending on priority and availability of the used and remaining space.
	 */
	private int slidingPriority;

	/**
	 * Do not scroll beyond this absolute width-position.
	 */
	private int scrollThreshold;

	/**
	 * Do not increase the visible menu width beyond this limit.
	 */
	private int widthThreshold;

	/**
	 * The minimal visible width the content above pane will have (if it does not already have less).
	 * The behind view can be slided until there rest as much as this width of the above view available.
	 */
	private int minimumContentWidth;

	/**
	 * Where the drag within the above view can start (in pixel).
	 */
	private int marginThreshold;

	private View leftMenuSelection;
	private View rightMenuSelection;

	/**
	 * Receives the slide events and provides the selection indicators.
	 */
	private Listener listener;

	/**
	 * The most recent slide animation; slide() cancels it before starting another, so two
	 * animations never drive doSlide at once.
	 */
	private SlidingAnimation animation;

	/**
	 * Added last in the constructor, so the content pane is drawn over both menu panes.
	 */
	private final AboveContainer aboveContainer;
	private final BehindContainer leftMenuContainer;
	private final BehindContainer rightMenuContainer;

	/**
	 * Current signed position as returned by the above container: below zero the left menu shows,
	 * above zero the right one, and zero means closed.
	 */
	private int slideX;
	/**
	 * slideX when the current drag began; moves are measured relative to it, and a release that is
	 * too short returns to it.
	 */
	private int initialSlideX;

	/**
	 * Finger x at the drag's ACTION_DOWN, used for the move offset and for the distance test on
	 * release.
	 */
	private float mInitialMotionX;
	private float mLastMotionX;
	/**
	 * Pointer id claimed in onInterceptTouchEvent; while it is INVALID_POINTER, onTouchEvent
	 * ignores every event.
	 */
	private int mActivePointerId;

	/**
	 * Obtained lazily per drag and recycled in endDrag.
	 */
	private VelocityTracker mVelocityTracker;

	/**
	 * Determines the drag mode. One of LEFT, RIGHT, the combination of both or 0 (nothing active).
	 */
	private int draggingSide;

	private static final int INVALID_POINTER = -1;
	/**
	 * Velocities in pixels per second: release speeds below mMinimumVelocity count as slow drags,
	 * and animation speeds are clamped between the two values.
	 */
	private int mMinimumVelocity;
	private int mMaximumVelocity;
	/**
	 * MIN_DISTANCE_FOR_FLING converted to pixels.
	 */
	private int mFlingDistance;

	/**
	 * This flag is read by both touch handlers; the overridden setEnabled does not change View's
	 * own enabled state.
	 */
	private boolean enabled;

	/**
	 * Bitmask of the sides that may be opened by touch or by slide(); defaults to LEFT.
	 */
	private int mode;
	private int touchModeAbove;
	private int shadowDrawable;
	private int shadowWidth; // pixel
	/**
	 * Extra pixels on the outer side of the displaced content edge that still start a drag while
	 * the left (or right) menu is open; see detectTouchSide.
	 */
	private int marginThresholdLeft;
	private int marginThresholdRight;
	private boolean slidingActive;

	public ExtendedSlidingMenu(Context context) {
		this(context, null);
	}

	public ExtendedSlidingMenu(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Constructor for the sliding menu.
	 * 
	 * @param context
	 *            The calling context. For example the application object or the activity. Must NOT be <code>null</code>.
	 * @param attrs
	 *            The attributes in this collection are needed to initialize the sliding pane layout.
	 * @param defStyle
	 *            the default style.
	 */
	public ExtendedSlidingMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mode = LEFT;
		this.touchModeAbove = TOUCHMODE_MARGIN;
		this.scrollThreshold = Integer.MAX_VALUE;
		this.widthThreshold = Integer.MAX_VALUE;
		this.marginThreshold = 48;
		this.enabled = true;
		this.slideX = 0;
		this.mActivePointerId = INVALID_POINTER;
		aboveContainer = new AboveContainer(context);
		leftMenuContainer = new BehindContainer(context);
		rightMenuContainer = new BehindContainer(context);
		rightMenuContainer.setSide(RIGHT);
		aboveContainer.setSlidingMenu(this);
		leftMenuContainer.setSlidingMenu(this);
		rightMenuContainer.setSlidingMenu(this);
		aboveContainer.setLeftMenuContainer(leftMenuContainer);
		aboveContainer.setRightMenuContainer(rightMenuContainer);
		// Children are added left, right, above; a RelativeLayout draws later children on top, so
		// the content covers the menus until it slides away.
		LayoutParams params0 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(leftMenuContainer, params0);
		LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(rightMenuContainer, params1);
		LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(aboveContainer, params2);

		// read attributes
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExtendedSlidingMenu);
		// Each setter below gets its current value from the matching getter as the default, so
		// attributes left out of the layout keep the container's or field's defaults.
		setMode(array.getInt(R.styleable.ExtendedSlidingMenu_sliding_mode, LEFT));
		// A missing resource id arrives as -1, which the >= 0 checks in setContent, setLeftMenu,
		// setRightMenu and the shadow setters skip.
		setContent(array.getResourceId(R.styleable.ExtendedSlidingMenu_sliding_viewAbove, -1));

		setTouchModeAbove(array.getInt(R.styleable.ExtendedSlidingMenu_sliding_touchModeAbove, TOUCHMODE_MARGIN));

		setLeftOffset((int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_leftOffset, getLeftOffset()));
		setLeftWidth((int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_leftWidth, getLeftWidth()));
		setLeftScrollScale(array.getFloat(R.styleable.ExtendedSlidingMenu_sliding_leftScrollScale, getLeftScrollScale()));

		setRightOffset((int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_rightOffset, getRightOffset()));
		setRightWidth((int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_rightWidth, getRightWidth()));
		setRightScrollScale(array.getFloat(R.styleable.ExtendedSlidingMenu_sliding_rightScrollScale,
				getRightScrollScale()));

		setLeftShadowDrawable(array.getResourceId(R.styleable.ExtendedSlidingMenu_sliding_slidingLeftShadowDrawable, -1));
		setLeftShadowWidth((int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_slidingLeftShadowWidth,
				getLeftShadowWidth()));
		setOccupyLeftShadowWidth(array.getBoolean(R.styleable.ExtendedSlidingMenu_sliding_occupyLeftShadowWidth,
				isOccupyLeftShadowWidth()));

		setRightShadowDrawable(array.getResourceId(R.styleable.ExtendedSlidingMenu_sliding_slidingRightShadowDrawable, -1));
		setRightShadowWidth((int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_slidingRightShadowWidth,
				getRightShadowWidth()));
		setOccupyRightShadowWidth(array.getBoolean(R.styleable.ExtendedSlidingMenu_sliding_occupyRightShadowWidth,
				isOccupyRightShadowWidth()));

		setLeftFadeEnabled(array.getBoolean(R.styleable.ExtendedSlidingMenu_sliding_leftFadeEnabled, isLeftFadeEnabled()));
		setLeftFadeDegree(array.getFloat(R.styleable.ExtendedSlidingMenu_sliding_leftFadeDegree, getLeftFadeDegree()));

		setRightFadeEnabled(array.getBoolean(R.styleable.ExtendedSlidingMenu_sliding_rightFadeEnabled, isRightFadeEnabled()));
		setRightFadeDegree(array.getFloat(R.styleable.ExtendedSlidingMenu_sliding_rightFadeDegree, getRightFadeDegree()));

		setLeftScrollSubjectId(array.getResourceId(R.styleable.ExtendedSlidingMenu_sliding_leftScrollSubject, -1));
		setRightScrollSubjectId(array.getResourceId(R.styleable.ExtendedSlidingMenu_sliding_rightScrollSubject, -1));

		setSlidingPriority(array.getInt(R.styleable.ExtendedSlidingMenu_sliding_slidingPriority, PRIORITIZE_SCROLL));
		// Both thresholds default to Integer.MAX_VALUE; negative values are later read as
		// distances from this view's width by the getAbsolute methods.
		setScrollThreshold((int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_scrollThreshold, this.scrollThreshold));
		setWidthThreshold((int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_widthThreshold, this.widthThreshold));
		setMinimumContentWidth((int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_minimumContentWidth,
				this.minimumContentWidth));
		// get marginThreshold; if not specified use default value
		int marginDef = (int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_marginThreshold, -1);
		if (marginDef < 0) {
			marginDef = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.marginThreshold,
					getResources().getDisplayMetrics());
		}
		setMarginThreshold(marginDef);
		marginDef = (int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_marginThresholdLeft, -1);
		if (marginDef < 0) {
			marginDef = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.marginThresholdLeft,
					getResources().getDisplayMetrics());
		}
		setMarginThresholdLeft(marginDef);
		marginDef = (int) array.getDimension(R.styleable.ExtendedSlidingMenu_sliding_marginThresholdRight, -1);
		if (marginDef < 0) {
			marginDef = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.marginThresholdRight,
					getResources().getDisplayMetrics());
		}
		setMarginThresholdRight(marginDef);
		// read logic values
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
		mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
		// Raises the minimum to a fifth of the maximum: with a maximum of 8000 px/s, any release
		// slower than 1600 px/s counts as a slow drag, and no animation runs slower than 1600
		// px/s.
		mMinimumVelocity = Math.max(mMinimumVelocity, mMaximumVelocity / 5);
		final float density = context.getResources().getDisplayMetrics().density;
		// At density 2 a slow drag must cover 50 px before it opens or closes a menu.
		mFlingDistance = (int) (MIN_DISTANCE_FOR_FLING * density);

		// attach menu content if available
		setLeftMenu(array.getResourceId(R.styleable.ExtendedSlidingMenu_sliding_viewLeft, -1));
		setRightMenu(array.getResourceId(R.styleable.ExtendedSlidingMenu_sliding_viewRight, -1));

		// release resources
		array.recycle();
		// Places the content at the closed position; no listener is set yet, so nothing is
		// notified.
		doSlide(0, false);
	}

	/**
	 * The id is handed to the container as read, -1 when the attribute is absent.
	 */
	private void setLeftScrollSubjectId(int scrollSubject) {
		leftMenuContainer.setScrollSubjectId(scrollSubject);
	}

	private void setRightScrollSubjectId(int scrollSubject) {
		rightMenuContainer.setScrollSubjectId(scrollSubject);
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Applies a position and reports it. The stored slideX is the value the above container
	 * returns for targetX. The listener also gets the open side's maximum slide: from the right
	 * container when positive, from the left when negative, and 0 at rest.
	 */
	private void doSlide(int targetX, boolean isTouchEvent) {
		slideX = aboveContainer.slide(targetX);
		if (listener != null) {
			int maximumSlideX = 0;
			if (slideX > 0) {
				maximumSlideX = rightMenuContainer.calculateMaximumSlideX();
			}
			if (slideX < 0) {
				maximumSlideX = leftMenuContainer.calculateMaximumSlideX();
			}
			listener.onSlide(slideX, maximumSlideX, isTouchEvent);
		}
	}

	private void slide(int targetX, int velocity, boolean isTouchEvent) {
		slide(targetX, velocity, isTouchEvent, null);
	}

	/**
	 * Moves toward targetX, animated unless already there. A running animation is marked handled
	 * before it is cancelled, so if the cancel reports its end, it does not snap to its old
	 * target, but its caller is still forwarded.
	 */
	private void slide(int targetX, int velocity, boolean isTouchEvent, AnimationListener caller) {
		if (animation != null) {
			animation.setHandled(true);
			animation.cancel();
		}
		// Each side enabled in mode adds what its container allows for targetX; with mode 0 the
		// target is 0.
		int x = 0;
		if ((mode & LEFT) > 0) {
			x += leftMenuContainer.calculatePossibleSlide(targetX);
		}
		if ((mode & RIGHT) > 0) {
			x += rightMenuContainer.calculatePossibleSlide(targetX);
		}
		// Already there: doSlide runs once so the listener still hears the position, and no
		// animation or caller callback follows.
		if (x == slideX) {
			doSlide(x, isTouchEvent);
		} else {
			// Speed is forced into the range from mMinimumVelocity to mMaximumVelocity;
			// programmatic calls pass 0 and so move at the minimum speed.
			velocity = Math.abs(velocity);
			velocity = Math.max(mMinimumVelocity, Math.min(mMaximumVelocity, velocity));
			animation = new SlidingAnimation(slideX, x, velocity, caller, isTouchEvent);
			// Started on this view; the animation's frames and its end callback drive doSlide.
			startAnimation(animation);
		}
	}

	/**
	 * Claims a gesture only at ACTION_DOWN on a grab edge of an enabled side, and only if the
	 * listener agrees; other touches go to the children. Returning true sends the same down event
	 * to onTouchEvent, which runs the drag.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// No new claim while a drag is running.
		if (!enabled || (draggingSide & (LEFT | RIGHT)) > 0) {
			return false;
		}
		int side = detectTouchSide(ev);
		if ((mode & side) == 0) {
			return false;
		}
		if (listener != null && !listener.canInterceptTouchEvent(ev)) {
			return false;
		}
		final int action = ev.getAction();
		final int actionMasked = action & MotionEvent.ACTION_MASK;
		final int pointerIndex = MotionEventCompat.getActionIndex(ev);
		final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
		switch (actionMasked) {
		case MotionEvent.ACTION_DOWN: {
			// Marks the pointer that onTouchEvent will follow; without it onTouchEvent rejects
			// every event.
			mActivePointerId = pointerId;
			return true;
		}
		}
		return false;
	}

	/**
	 * Resets the drag state; called after a release has been turned into a slide, and when a down
	 * lands outside an enabled edge.
	 */
	private void endDrag() {
		mActivePointerId = INVALID_POINTER;
		draggingSide = 0;
		if (mVelocityTracker != null) {
			mVelocityTracker.recycle();
			mVelocityTracker = null;
		}
	}

	/**
	 * Follows the claimed pointer: the down starts a drag, each move slides directly without
	 * animation, and release or cancel picks an end position and animates there. Returns false for
	 * events that are not part of such a drag.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!enabled || mActivePointerId == INVALID_POINTER) {
			return false;
		}
		final int action = ev.getAction();
		final int actionMasked = action & MotionEvent.ACTION_MASK;
		final int pointerIndex = ev.findPointerIndex(mActivePointerId);
		if (pointerIndex == -1) {
			return false;
		}
		// Every event of the drag is added, so the release velocity covers the whole gesture.
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(ev);
		float x;
		switch (actionMasked) {
		case MotionEvent.ACTION_DOWN: {
			final int side = detectTouchSide(ev);
			// A down outside an enabled edge drops the claim.
			if ((mode & side) == 0) {
				endDrag();
				return false;
			}
			if (slidingActive) {
				return false;
			}
			completeSliding();
			// Remember where the motion event started
			mInitialMotionX = mLastMotionX = ev.getX();
			// Starting point for the move offsets and for a snap-back.
			initialSlideX = slideX;
			// start dragging
			draggingSide = side;
			break;
		}
		case MotionEvent.ACTION_POINTER_UP: {
			// Pointer index from the action bits; only the lift of the claimed pointer ends the
			// drag, and other lifts are ignored.
			final int index = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			final int pointerId = ev.getPointerId(index);
			if (pointerId != mActivePointerId) {
				return false;
			}
			// the active pointer went up: finish the drag like on ACTION_UP
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL: {
			if ((draggingSide & (LEFT | RIGHT)) == 0) {
				return false;
			}
			final VelocityTracker velocityTracker = mVelocityTracker;
			// Units of 1000 give pixels per second, capped at mMaximumVelocity; this must be read
			// before endDrag recycles the tracker.
			velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
			int initialVelocity = (int) VelocityTrackerCompat.getXVelocity(velocityTracker, mActivePointerId);

			// Find the new target position
			float scrollX = ev.getX(pointerIndex);
			// totalDelta is positive when the finger went left: it comes from velocity if the
			// release was fast enough, else from distance. A slow drag from x 900 to 780 gives
			// 120, and a distance under mFlingDistance counts as 0.
			int totalDelta = -initialVelocity;
			if (Math.abs(initialVelocity) < mMinimumVelocity) {
				totalDelta = (int) (mInitialMotionX - scrollX);
				if (Math.abs(totalDelta) < mFlingDistance) {
					totalDelta = 0;
				}
			}
			// A positive delta opens the right menu fully when it is the one dragged, and
			// otherwise targets 0, closing an open left menu; a negative delta mirrors this; zero
			// returns to initialSlideX. The halved extremes ask for the farthest position
			// calculatePossibleSlide allows.
			int targetX = 0;
			if (totalDelta > 0) {
				if (draggingSide == RIGHT) {
					targetX = Integer.MAX_VALUE / 2;
				}
			} else if (totalDelta < 0) {
				if (draggingSide == LEFT) {
					targetX = Integer.MIN_VALUE / 2;
				}
			} else {
				targetX = initialSlideX;
			}
			// The release velocity becomes the animation speed, clamped inside slide.
			slide(targetX, initialVelocity, true);
			endDrag();
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			if ((draggingSide & (LEFT | RIGHT)) == 0) {
				return false;
			}
			// set coordinates
			x = ev.getX(pointerIndex);
			// The offset follows the finger from the drag start: with initialSlideX 0, a down at
			// 950 and the finger now at 800 give 150, opening the right menu by 150 px.
			float deltaX = mInitialMotionX - x + initialSlideX;
			mLastMotionX = x;
			// borders
			if (draggingSide == RIGHT && deltaX < 0) {
				deltaX = 0;
			}
			if (draggingSide == LEFT && deltaX > 0) {
				deltaX = 0;
			}
			// Slides directly, without animation, so the content tracks the finger.
			doSlide((int) deltaX, true);
			break;
		}
		default:
			return false;
		}
		return true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Children draw first; the visible side's container then draws its extra layer on top of
		// them.
		super.dispatchDraw(canvas);
		if (slideX < 0) {
			leftMenuContainer.drawExtra(canvas);
		}
		if (slideX > 0) {
			rightMenuContainer.drawExtra(canvas);
		}
	}

	public Listener getListener() {
		return listener;
	}

	public void setListener(Listener pane) {
		listener = pane;
	}

	/**
	 * Returns LEFT or RIGHT when the touch x lies in a grab band at the content's edge, else 0. At
	 * rest the bands are marginThreshold wide inside the content's right and left edges. With a
	 * menu open the band surrounds the displaced edge: width 1000, slideX 300, marginThreshold 96
	 * and marginThresholdRight 0 give RIGHT for x from 604 to 700.
	 */
	private int detectTouchSide(MotionEvent event) {
		int side = 0;
		// Uses the event's first pointer, in this view's coordinates like the content's getLeft
		// and getRight.
		float posX = event.getX();
		final View view = aboveContainer;
		final int left = view.getLeft();
		final int right = view.getRight();
		if (slideX > 0) {
			int below = right - slideX;
			if (below - marginThreshold <= posX && below + marginThresholdRight >= posX) {
				side = RIGHT;
			}
		} else if (slideX < 0) {
			int below = left - slideX;
			if (below + marginThreshold >= posX && below - marginThresholdLeft <= posX) {
				side = LEFT;
			}
		} else if (right - marginThreshold <= posX && right >= posX) {
			side = RIGHT;
		} else if (left + marginThreshold >= posX && left <= posX) {
			side = LEFT;
		}
		return side;
	}

	private void completeSliding() {
	}

	/**
	 * Attaches the content to the left menu container.
	 * 
	 * @param container
	 *            The new content. May be <code>null</code>.
	 */
	public void setLeftMenuContainer(View container) {
		leftMenuContainer.setContent(container);
	}

	/**
	 * A negative id means none; the layout is inflated without a parent, so the layout_ attributes
	 * on its root are not applied.
	 */
	public void setLeftMenu(int leftResId) {
		if (leftResId >= 0) {
			setLeftMenuContainer(LayoutInflater.from(getContext()).inflate(leftResId, null));
		}
	}

	public void setRightMenu(int rightResId) {
		if (rightResId >= 0) {
			setRightMenu(LayoutInflater.from(getContext()).inflate(rightResId, null));
		}
	}

	public void setRightMenu(View rightContainer) {
		rightMenuContainer.setContent(rightContainer);
	}

	public void setContent(View content) {
		aboveContainer.setContent(content);
	}

	public void setContent(int contentResId) {
		if (contentResId >= 0) {
			setContent(LayoutInflater.from(getContext()).inflate(contentResId, null));
		}
	}

	public View getLeftMenu() {
		return leftMenuContainer.getContent();
	}

	public View getContent() {
		return aboveContainer.getContent();
	}

	public View getRightMenu() {
		return rightMenuContainer.getContent();
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getMode() {
		return mode;
	}

	public void setTouchModeAbove(int touchModeAbove) {
		this.touchModeAbove = touchModeAbove;
	}

	public int getTouchModeAbove() {
		return touchModeAbove;
	}

	public void setSlidingPriority(int slidingPriority) {
		this.slidingPriority = slidingPriority;
	}

	public int getSlidingPriority() {
		return slidingPriority;
	}

	public void setScrollThreshold(int scrollThreshold) {
		this.scrollThreshold = scrollThreshold;
	}

	public int getScrollThreshold() {
		return scrollThreshold;
	}

	/**
	 * Negative thresholds count back from this view's width: a width of 1080 and -200 give 880,
	 * and a result below 0 becomes 0. Non-negative values are returned as set.
	 */
	public int getAbsoluteScrollThreshold() {
		int width;
		if (this.scrollThreshold < 0) {
			width = Math.max(getWidth() + this.scrollThreshold, 0);
		} else {
			width = this.scrollThreshold;
		}
		return width;
	}

	public void setWidthThreshold(int widthThreshold) {
		this.widthThreshold = widthThreshold;
	}

	public int getWidthThreshold() {
		return widthThreshold;
	}

	/**
	 * Same conversion as getAbsoluteScrollThreshold, applied to widthThreshold.
	 */
	public int getAbsoluteWidthThreshold() {
		int width;
		if (this.widthThreshold < 0) {
			width = Math.max(getWidth() + this.widthThreshold, 0);
		} else {
			width = this.widthThreshold;
		}
		return width;
	}

	public void setMinimumContentWidth(int minimumContentWidth) {
		this.minimumContentWidth = minimumContentWidth;
	}

	public int getMinimumContentWidth() {
		return minimumContentWidth;
	}

	public void setMarginThreshold(int marginThreshold) {
		this.marginThreshold = marginThreshold;
	}

	public int getMarginThreshold() {
		return marginThreshold;
	}

	/**
	 * Returns in pixel the current slided x-position (in either positive or negative direction). The value is zero,
	 * if the content is in its base position (nothing slided). Positive values stand for sliding to the left,
	 * negative values for sliding to the right.
	 * 
	 * @return The current position (in pixel). Zero means neutral position.
	 */
	public int getSlideX() {
		return slideX;
	}

	public int getScrollSlideX() {
		return aboveContainer.getScrollSlideX();
	}

	public int getWidthSlideX() {
		return aboveContainer.getWidthSlideX();
	}

	/**
	 * Returns which side is visible.
	 * 
	 * @see {@link ExtendedSlidingMenu#LEFT}
	 * @see {@link ExtendedSlidingMenu#RIGHT}
	 * @return Which side is visible (0 -> none).
	 */
	public int getVisibleSide() {
		int result = 0;
		if (slideX > 0) {
			result = RIGHT;
		} else if (slideX < 0) {
			result = LEFT;
		}
		return result;
	}

	public void setLeftOffset(int leftOffset) {
		leftMenuContainer.setMenuOffset(leftOffset);
	}

	public int getLeftOffset() {
		return leftMenuContainer.getMenuOffset();
	}

	public void setLeftWidth(int leftWidth) {
		leftMenuContainer.setMenuWidth(leftWidth);
	}

	public int getLeftWidth() {
		return leftMenuContainer.getMenuWidth();
	}

	public void setLeftScrollScale(float leftScrollScaleX) {
		leftMenuContainer.setMenuScrollScale(leftScrollScaleX);
	}

	public float getLeftScrollScale() {
		return leftMenuContainer.getMenuScrollScale();
	}

	/**
	 * Sets the left shadow drawable to use.
	 * 
	 * @param drawableResId
	 *            The resource id of the drawable to use.
	 */
	public void setLeftShadowDrawable(int drawableResId) {
		// -1, the constructor's value for an absent attribute, leaves the current drawable
		// unchanged.
		if (drawableResId >= 0) {
			setLeftShadowDrawable(getContext().getResources().getDrawable(drawableResId));
		}
	}

	public void setLeftShadowDrawable(Drawable drawable) {
		leftMenuContainer.setShadowDrawable(drawable);
	}

	public void setLeftShadowWidth(int pixels) {
		leftMenuContainer.setShadowWidth(pixels);
	}

	public void setOccupyLeftShadowWidth(boolean occupy) {
		leftMenuContainer.setOccupyShadowWidth(occupy);
	}

	public void setLeftFadeEnabled(boolean enabled) {
		leftMenuContainer.setFadeEnabled(enabled);
	}

	public void setLeftFadeDegree(float degree) {
		leftMenuContainer.setFadeDegree(degree);
	}

	public Drawable getLeftShadowDrawable() {
		return leftMenuContainer.getShadowDrawable();
	}

	public int getLeftShadowWidth() {
		return leftMenuContainer.getShadowWidth();
	}

	public boolean isOccupyLeftShadowWidth() {
		return leftMenuContainer.isOccupyShadowWidth();
	}

	public boolean isLeftFadeEnabled() {
		return leftMenuContainer.isFadeEnabled();
	}

	public float getLeftFadeDegree() {
		return leftMenuContainer.getFadeDegree();
	}

	public void setRightOffset(int rightOffset) {
		rightMenuContainer.setMenuOffset(rightOffset);
	}

	public int getRightOffset() {
		return rightMenuContainer.getMenuOffset();
	}

	public void setRightWidth(int rightWidth) {
		rightMenuContainer.setMenuWidth(rightWidth);
	}

	public int getRightWidth() {
		return rightMenuContainer.getMenuWidth();
	}

	public void setRightScrollScale(float rightScrollScaleX) {
		rightMenuContainer.setMenuScrollScale(rightScrollScaleX);
	}

	public float getRightScrollScale() {
		return rightMenuContainer.getMenuScrollScale();
	}

	/**
	 * Sets the right shadow drawable to use.
	 * 
	 * @param drawableResId
	 *            The resource id of the drawable to use.
	 */
	public void setRightShadowDrawable(int drawableResId) {
		if (drawableResId >= 0) {
			setRightShadowDrawable(getContext().getResources().getDrawable(drawableResId));
		}
	}

	public void setRightShadowDrawable(Drawable drawable) {
		rightMenuContainer.setShadowDrawable(drawable);
	}

	public void setRightShadowWidth(int pixels) {
		rightMenuContainer.setShadowWidth(pixels);
	}

	public void setOccupyRightShadowWidth(boolean occupy) {
		rightMenuContainer.setOccupyShadowWidth(occupy);
	}

	public void setRightFadeEnabled(boolean enabled) {
		rightMenuContainer.setFadeEnabled(enabled);
	}

	public void setRightFadeDegree(float degree) {
		rightMenuContainer.setFadeDegree(degree);
	}

	public Drawable getRightShadowDrawable() {
		return rightMenuContainer.getShadowDrawable();
	}

	public int getRightShadowWidth() {
		return rightMenuContainer.getShadowWidth();
	}

	public boolean isOccupyRightShadowWidth() {
		return rightMenuContainer.isOccupyShadowWidth();
	}

	public boolean isRightFadeEnabled() {
		return rightMenuContainer.isFadeEnabled();
	}

	public float getRightFadeDegree() {
		return rightMenuContainer.getFadeDegree();
	}

	/**
	 * Moves the position from fromX to toX over a duration derived from distance and speed, eased
	 * by sInterpolator; the outer menu is its listener.
	 */
	public class SlidingAnimation extends Animation {

		private final int deltaX;
		private int fromX;
		private int toX;
		private int velocity;
		private final double t;
		private final AnimationListener caller;
		private final boolean isTouchEvent;
		/**
		 * Set when a newer slide cancels this one, so onAnimationEnd skips the final snap.
		 */
		private boolean handled = false;

		public SlidingAnimation(int fromX, int toX, int velocity, AnimationListener caller, boolean isTouchEvent) {
			this.fromX = fromX;
			this.toX = toX;
			this.caller = caller;
			this.isTouchEvent = isTouchEvent;
			this.deltaX = toX - fromX;
			this.velocity = velocity;
			// Duration in ms is the distance divided by pixels per millisecond: 300 px at 2000
			// px/s gives 150 ms.
			this.t = Math.abs(1.0 * deltaX / (velocity / 1000.0));
			this.setDuration((long) t);
			setInterpolator(sInterpolator);
			setAnimationListener(ExtendedSlidingMenu.this);
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			// From 0 to -400, halfway through the duration the eased fraction is 0.96875, giving
			// -387 after truncation.
			int x = (int) (deltaX * interpolatedTime + fromX);
			doSlide(x, isTouchEvent);
		}

		public boolean isHandled() {
			return handled;
		}

		public void setHandled(boolean handled) {
			this.handled = handled;
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * On normal completion one last doSlide sets the exact target, while a superseded animation
	 * skips it. The caller passed to slide is forwarded in both cases.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation instanceof SlidingAnimation) {
			SlidingAnimation sa = (SlidingAnimation) animation;
			if (!sa.isHandled()) {
				doSlide(sa.toX, sa.isTouchEvent);
			}
			if (sa.caller != null) {
				sa.caller.onAnimationEnd(animation);
			}
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * An int stored only here; the left and right shadow setters configure the containers instead.
	 */
	public int getShadowDrawable() {
		return shadowDrawable;
	}

	public void setShadowDrawable(int shadowDrawable) {
		this.shadowDrawable = shadowDrawable;
	}

	public int getShadowWidth() {
		return shadowWidth;
	}

	public void setShadowWidth(int shadowWidth) {
		this.shadowWidth = shadowWidth;
	}

	/**
	 * Acts only when the left menu is not already open; the target is the left container's
	 * maximum, negated, reached at the minimum animation speed.
	 */
	public void openLeftMenu() {
		if (slideX >= 0) {
			slide(-leftMenuContainer.calculateMaximumSlideX(), 0, false);
		}
	}

	public void openRightMenu() {
		if (slideX <= 0) {
			slide(rightMenuContainer.calculateMaximumSlideX(), 0, false);
		}
	}

	/**
	 * No-op unless the left menu is open.
	 */
	public void closeLeftMenu() {
		if (slideX < 0) {
			slide(0, 0, false);
		}
	}

	public void closeRightMenu() {
		if (slideX > 0) {
			slide(0, 0, false);
		}
	}

	/**
	 * Opens the left menu from a closed or right-open state, and closes it otherwise.
	 */
	public void toggleLeftMenu() {
		if (slideX >= 0) {
			slide(-leftMenuContainer.calculateMaximumSlideX(), 0, false);
		} else {
			slide(0, 0, false);
		}
	}

	public void toggleRightMenu() {
		toggleRightMenu(null);
	}

	/**
	 * caller hears onAnimationEnd when the animation ends; if the menu is already at the target,
	 * no animation runs and caller is not called.
	 */
	public void toggleRightMenu(AnimationListener caller) {
		if (slideX <= 0) {
			slide(rightMenuContainer.calculateMaximumSlideX(), 0, false, caller);
		} else {
			slide(0, 0, false, caller);
		}
	}

	public void setMarginThresholdLeft(int marginThresholdLeft) {
		this.marginThresholdLeft = marginThresholdLeft;
	}

	public int getMarginThresholdLeft() {
		return marginThresholdLeft;
	}

	public void setMarginThresholdRight(int marginThresholdRight) {
		this.marginThresholdRight = marginThresholdRight;
	}

	public int getMarginThresholdRight() {
		return marginThresholdRight;
	}

	/**
	 * Any side other than RIGHT selects the left container. Returns true when that side's maximum
	 * slide fits within the absolute width threshold, which always holds with the default
	 * Integer.MAX_VALUE.
	 */
	public boolean isFullWidthSlidePossible(int side) {
		BehindContainer container;
		if (side == RIGHT) {
			container = rightMenuContainer;
		} else {
			container = leftMenuContainer;
		}
		int max = container.calculateMaximumSlideX();
		int thresholdAbsolute = getAbsoluteWidthThreshold();
		return max <= thresholdAbsolute;
	}

	/**
	 * Asks the listener; returns null when none is set.
	 */
	public View getSelection(int side) {
		return (listener != null) ? listener.getSelection(side) : null;
	}

	/**
	 * An implementation of this interface listens to the events published by the sliding menu.
	 * 
	 */
	public interface Listener {

		/**
		 * Asks the listener whether to allow the analysis of the motion event or not.
		 */
		boolean canInterceptTouchEvent(MotionEvent event);

		/**
		 * This method will be invoked every time a new x-sliding position was detected.
		 * 
		 * @param x
		 *            the new x-position
		 * @param maximumSlideX
		 *            the maximum slide position of the visible side (0 if none is visible)
		 * @param isTouchEvent
		 *            if slide was caused by user touch
		 */
		void onSlide(int x, int maximumSlideX, boolean isTouchEvent);

		/**
		 * Returns the view that will serve as selection indication.
		 * 
		 * @param side
		 *            specifies on which side to return the selection indicator ( {@link ExtendedSlidingMenu#LEFT
		 *            ExtendedSlidingMenu.LEFT} or {@link ExtendedSlidingMenu#RIGHT ExtendedSlidingMenu.RIGHT}).
		 * @return The view to use as selection indicator or {@code null} if no such is present.
		 */
		View getSelection(int side);
	}
}
