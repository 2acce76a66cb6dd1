/*
 * Builds a ColorStateList from a selector XML resource. createFromXml moves the parser to the root
 * start tag, then parseSelector walks each item child. For each item it resolves the color, an
 * optional alpha and an optional L* through the Resources or the theme, and records the color with
 * its state spec. An item whose color attribute references a non-color resource is itself inflated
 * through createFromXml, and its default color is used. When a valid L* is given, the color is
 * rebuilt by searches over Cam16Color values so that its lightness matches. isColorInt reuses one
 * TypedValue per thread, kept in typedValueCache.
 */
package app.resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.client.ViewState;
import styleables.StyleableAttrs;

public abstract class ColorStateListInflater
{
	/**
	 * Each thread creates its own TypedValue on first use and reuses it after that, so isColorInt
	 * needs no locking.
	 */
	public static final ThreadLocal typedValueCache = new ThreadLocal();

	public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException
	{
		AttributeSet attrs = Xml.asAttributeSet(parser);
		int type;

		// Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT, so text, comments and other
		// events before the root element are skipped.
		do
		{
			type = parser.next();
		}
		while (type != 2 && type != 1);
		if (type != 2)
		{
			throw new XmlPullParserException("No start tag found");
		}
		return parseSelector(resources, parser, attrs, theme);
	}

	public static ColorStateList parseSelector(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException
	{
		String name = parser.getName();
		if (!name.equals("selector"))
		{
			throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
		}

		// Direct children of the selector sit one level deeper than it. A closing tag above that
		// depth is the selector's own end tag, and it ends the loop.
		int innerDepth = parser.getDepth() + 1;
		// Both arrays grow together and hold listSize valid entries. They are copied to exact
		// length once parsing ends.
		int[][] stateSpecList = new int[20][];
		int[] colorList = new int[stateSpecList.length];
		int listSize = 0;

		while (true)
		{
			int type = parser.next();
			if (type == 1)
			{
				break;
			}
			int depth = parser.getDepth();
			if (depth < innerDepth && type == 3)
			{
				break;
			}
			// Only item start tags at child depth are parsed. Other tags, and anything nested
			// inside an item, are read past with no effect.
			if (type == 2 && depth <= innerDepth && parser.getName().equals("item"))
			{
				int[] styledAttributes = StyleableAttrs.COLOR_STATE_LIST_ITEM;
				TypedArray a;
				// With a null theme, theme attribute references in the item are not resolved.
				if (theme == null)
				{
					a = resources.obtainAttributes(attrs, styledAttributes);
				}
				else
				{
					a = theme.obtainStyledAttributes(attrs, styledAttributes, 0, 0);
				}

				int resourceId = a.getResourceId(0, -1);
				int defaultColor;

				// A reference to a color value is read directly. A reference to anything else is
				// tried as a nested color state list XML, and its default color is taken. If that
				// fails, the attribute is read as a plain color with 0xFFFF00FF as the default.
				if (resourceId != -1)
				{
					if (isColorInt(resources, resourceId))
					{
						defaultColor = a.getColor(0, 0xFFFF00FF);
					}
					else
					{
						try
						{
							ColorStateList colorStateList = createFromXml(resources, resources.getXml(resourceId), theme);
							defaultColor = colorStateList.getDefaultColor();
						}
						catch (java.lang.Exception e)
						{
							defaultColor = a.getColor(0, 0xFFFF00FF);
						}
					}
				}
				else
				{
					defaultColor = a.getColor(0, 0xFFFF00FF);
				}

				float alpha;
				// Index 1 wins over index 3 when both are present. With neither, alpha stays 1,
				// and the color is left unchanged unless L* applies.
				if (a.hasValue(1))
				{
					alpha = a.getFloat(1, 1.f);
				}
				else if (a.hasValue(3))
				{
					alpha = a.getFloat(3, 1.f);
				}
				else
				{
					alpha = 1.f;
				}

				float lstar;
				// Index 2 is read only on API 31 and later. Otherwise index 4 is read, and a
				// default of -1 marks L* as unset.
				if (Build.VERSION.SDK_INT >= 31 && a.hasValue(2))
				{
					lstar = a.getFloat(2, -1.f);
				}
				else
				{
					lstar = a.getFloat(4, -1.f);
				}

				// The TypedArray is recycled before the raw attribute scan, which reads from attrs
				// instead.
				a.recycle();
				int attributeCount = attrs.getAttributeCount();
				int[] attrsAttr = new int[attributeCount];

				int pos = 0;
				for (int i = 0; i < attributeCount; ++i)
				{
					int attrResId = attrs.getAttributeNameResource(i);
					// Four attribute ids are kept out of the state spec. Every other attribute
					// becomes a state, stored negated when its boolean value is false, so a state
					// written as false must be absent for a match. pos counts the kept entries.
					if (attrResId != 0x10101A5
							&& attrResId != 0x101031F
							&& attrResId != 2130968622
							&& attrResId != 2130969167)
					{
						if (!attrs.getAttributeBooleanValue(i, false))
						{
							attrResId = -attrResId;
						}
						attrsAttr[pos++] = attrResId;
					}
				}

				// Keeps only the first pos entries and drops the unused tail of attrsAttr.
				int[] stateSpec = StateSet.trimStateSet(attrsAttr, pos);
				// An L* outside 0 to 100, including the -1 default, leaves the color's lightness
				// untouched.
				boolean useLstar = (lstar >= 0.f && lstar <= 100.f);

				if (alpha != 1.f || useLstar)
				{
					// Example: alpha 0.5 on a color with alpha 255 gives 127.5. Adding 0.5 and
					// truncating gives 128, and ViewState.clamp is passed bounds 0 and 255.
					alpha *= Color.alpha(defaultColor);
					int alphaInt = ViewState.clamp((int) (alpha + .5f), 0, 255);
					search:
					{
						if (useLstar)
						{
							Cam16Color cam16 = Cam16Color.fromColor(defaultColor);
							float hue = cam16.hue;
							float chroma = cam16.chroma;
							PasswordVisibilityToggle viewingConditions = PasswordVisibilityToggle.DEFAULT;
							// Colors with chroma under 1, and targets that round to 0 or 100, go
							// straight to ServicesHost.argbFromLstar with no search.
							if (chroma < 1.f || Math.round(lstar) <= 0.f || Math.round(lstar) >= 100.f)
							{
								defaultColor = ServicesHost.argbFromLstar(lstar);
							}
							else
							{
								float hueQuantized = Math.min(360.f, Math.max(0.f, hue));
								// Binary search over chroma for the most colorful color of this hue with the requested L*.
								float midChroma = chroma;
								float lowChroma = 0.f;
								float highChroma = chroma;
								Cam16Color bestCam = null;
								boolean first = true;
								// The outer search narrows chroma between 0 and the source chroma
								// until the interval is under 0.4. The first pass tries the source
								// chroma itself and returns on any match. Later passes raise
								// lowChroma after a match and lower highChroma after a miss.
								// Example with chroma 40: a miss at 40 moves to 20, and a match
								// there sets low to 20 and tries 30.
								while (Math.abs(lowChroma - highChroma) >= 0.4f)
								{
									float bestDiff = 1000.f;
									float bestDeltaE = 1000.f;
									float left = 0.f;
									float right = 100.f;
									Cam16Color bestCam16 = null;
									// Binary search over J for a candidate whose L* is close to the requested one.
									while (Math.abs(left - right) > 0.01f)
									{
										// The J interval starts at 0..100 and halves on each step
										// until it is no wider than 0.01.
										float mid = (right - left) / 2.f + left;
										int candidateArgb = Cam16Color.fromJch(mid, midChroma, hueQuantized).viewed(PasswordVisibilityToggle.DEFAULT);
										float redL = ServicesHost.linearized(Color.red(candidateArgb));
										float greenL = ServicesHost.linearized(Color.green(candidateArgb));
										float blueL = ServicesHost.linearized(Color.blue(candidateArgb));
										float[] yRow = ServicesHost.SRGB_TO_XYZ[1];
										// The middle row of SRGB_TO_XYZ weights the linearized
										// channels into luminance y. The piecewise step below
										// turns y into the candidate's L*.
										float y = (redL * yRow[0] + greenL * yRow[1] + blueL * yRow[2]) / 100.f;
										float candidateLstar;
										if (y <= 0.008856452f)
										{
											candidateLstar = y * 903.2963f;
										}
										else
										{
											candidateLstar = (float) Math.cbrt(y) * 116.f - 16.f;
										}
										float candidateDeltaE = Math.abs(lstar - candidateLstar);
										// A candidate within 0.2 of the target L* is kept only if
										// rebuilding it from its own J and chroma at the clamped
										// hue lands within 1 of it under the dE measure. Each
										// later candidate that passes replaces the earlier one.
										if (candidateDeltaE < 0.2f)
										{
											Cam16Color candidateCam16 = Cam16Color.fromColor(candidateArgb);
											Cam16Color clipped = Cam16Color.fromJch(candidateCam16.j, candidateCam16.chroma, hueQuantized);
											float dJ = candidateCam16.jstar - clipped.jstar;
											float dA = candidateCam16.astar - clipped.astar;
											float dB = candidateCam16.bstar - clipped.bstar;
											float dE = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
											if (dE <= 1.f)
											{
												bestDeltaE = dE;
												bestDiff = candidateDeltaE;
												bestCam16 = candidateCam16;
											}
										}
										// Both values reach 0 only on an exact match, which ends
										// the J search early.
										if (bestDiff == 0.f && bestDeltaE == 0.f)
										{
											break;
										}
										// The interval moves toward the target: a candidate darker
										// than the target raises left, and any other candidate
										// lowers right.
										if (candidateLstar < lstar)
										{
											left = mid;
										}
										else
										{
											right = mid;
										}
									}
									if (first)
									{
										if (bestCam16 != null)
										{
											defaultColor = bestCam16.viewed(viewingConditions);
											break search;
										}
										midChroma = (highChroma - lowChroma) / 2.f + lowChroma;
										first = false;
									}
									else
									{
										if (bestCam16 == null)
										{
											highChroma = midChroma;
										}
										else
										{
											bestCam = bestCam16;
											lowChroma = midChroma;
										}
										midChroma = (highChroma - lowChroma) / 2.f + lowChroma;
									}
								}
								// If no chroma pass found a match, the color falls back to
								// ServicesHost.argbFromLstar(lstar).
								if (bestCam == null)
								{
									defaultColor = ServicesHost.argbFromLstar(lstar);
								}
								else
								{
									defaultColor = bestCam.viewed(viewingConditions);
								}
							}
						}
					}

					// The alpha computed above replaces the top byte, so the L* branches never set
					// the final alpha.
					defaultColor = (0xffffff & defaultColor) | (alphaInt << 24);
				}

				int newSize = listSize + 1;
				// The list starts with 20 slots, so the first growth comes at the 21st item and
				// doubles the capacity to 40 (listSize 20 times 2).
				if (newSize > colorList.length)
				{
					int newCapacity;
					if (listSize <= 4)
					{
						newCapacity = 8;
					}
					else
					{
						newCapacity = listSize * 2;
					}

					int[] grown = new int[newCapacity];
					System.arraycopy(colorList, 0, grown, 0, listSize);
					colorList = grown;
				}
				colorList[listSize] = defaultColor;
				if (newSize > stateSpecList.length)
				{
					// Array.newInstance keeps the int[][] runtime type, so the cast below holds.
					Class<?> componentType = stateSpecList.getClass().getComponentType();
					int newCapacity;
					if (listSize <= 4)
					{
						newCapacity = 8;
					}
					else
					{
						newCapacity = listSize * 2;
					}
					Object grown = Array.newInstance(componentType, newCapacity);
					System.arraycopy(stateSpecList, 0, grown, 0, listSize);
					stateSpecList = (int[][]) grown;
				}
				stateSpecList[listSize] = stateSpec;
				listSize = newSize;
			}
		}

		// An empty selector yields a ColorStateList with no entries.
		final int[] colors = new int[listSize];
		final int[][] stateSpecs = new int[listSize][];
		System.arraycopy(colorList, 0, colors, 0, listSize);
		System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
		return new ColorStateList(stateSpecs, colors);
	}

	/**
	 * Resolves id through references (resolveRefs true) and reports whether the final value has
	 * one of the color int types. A color state list file or any other resource returns false.
	 */
	private static boolean isColorInt(Resources resources, int id)
	{
		TypedValue value = (TypedValue) typedValueCache.get();
		if(value == null)
		{
			value = new TypedValue();
			typedValueCache.set(value);
		}
		resources.getValue(id, value, true);
		return (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
				&& value.type <= TypedValue.TYPE_LAST_COLOR_INT);
	}
}
