/*
 * Shows one port's details. onCreate reads the port id and coordinates from the intent extras and
 * starts three RoboSpice requests through spiceManager: one for a banner, one for the port details
 * and one for a weather forecast. onStart starts spiceManager and onStop stops it. The fetched
 * data is held in portDetails and weatherData, and populateDetails, updateWeatherViews and
 * updateForecast copy it into the views that bindViews looks up once. A horizontal strip holds a
 * satellite map page followed by one page per port picture; dispatchTouchEvent snaps it to whole
 * display-wide pages and setActiveCircle marks the matching dot.
 */
package com.jaldano.skipper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.google.analytics.tracking.android.EasyTracker;
import com.octo.android.robospice.SpiceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import model.Temperature;

import app.request.BannerRequest;
import app.request.PortDetailsRequest;
import app.request.WeatherForecastRequest;

import result.ImageResult;
import result.PortDetailsResult;
import result.ServiceResult;
import result.TemperatureData;
import result.UvWeather;
import result.WeatherData;

import service.SpiceService;

import util.ApiConfig;
import util.IconMapper;
import util.LocaleProvider;
import util.SpeedConverter;
import util.TouchHelper;
import util.WeatherIconMapper;
import util.WindDirectionFormatter;

import views.HorizontalScrollViewNoFling;

/**
 * Each forecast row exists as four separate fields numbered 1 to 4, and the fill methods map list
 * indexes 0 to 3 onto them one to one; entries past index 3 never reach a view.
 */
public class DetailActivity extends ForcedLocaleActivity {
    /**
     * dispatchTouchEvent passes this helper every touch whose y lies within the strip's vertical
     * band; when its onTouch returns false, the activity snaps the strip itself. onUp is
     * overridden with no action.
     */
    TouchHelper touchHelper = new TouchHelper(this.context) {
        @Override
        public void onUp() {
        }
    };
    /**
     * The display-wide paging strip, found by id in onCreate after bindViews; dispatchTouchEvent
     * reads its top, bottom and horizontal scroll offset.
     */
    public HorizontalScrollViewNoFling horizontalScroll;
    /**
     * Executes the banner, port-details and forecast requests against SpiceService; onStart calls
     * start on it and onStop calls shouldStop.
     */
    SpiceManager spiceManager = new SpiceManager(SpiceService.class);
    /**
     * Built in onCreate, set to null in onPause and rebuilt in onResume, so each resume gets a
     * fresh dialog with the same title, message and back-key handling.
     */
    ActivityProgressDialog loadingDialog;
    Toast toast;
    /**
     * Assigned this at the start of onCreate; the dialog, the requests, the inflater lookup and
     * the resource lookups all read it afterwards.
     */
    Context context;
    String emptyText = "";
    double portLon;
    double portLat;
    /**
     * Forecast entries read by updateForecast and updateTemperatures; index 0 fills the first
     * column, up to index 3 for the fourth.
     */
    ArrayList<WeatherData> weatherData;
    TextView windLabel1;
    TextView windLabel2;
    TextView windLabel3;
    TextView windLabel4;
    TextView reportButton;
    ImageView bannerImage;
    private String portType;
    /**
     * Candidate image widths in pixels in ascending order, filled by initScreenWidths in onCreate
     * and searched in order by pickImageWidth.
     */
    private ArrayList<Integer> screenWidths = new ArrayList<Integer>();
    int screenWidth = 0;
    private TextView visitorPlacesView;
    private TextView dangersView;
    private TextView dayDate1;
    private TextView dayDate2;
    private TextView dayDate3;
    private TextView dayDate4;
    private TextView uvDay1;
    private TextView uvDay2;
    private TextView uvDay3;
    private TextView uvDay4;
    private TextView tempDay1;
    private TextView tempDay2;
    private TextView tempDay3;
    private TextView tempDay4;
    private TextView visitorFeeView;
    private TextView referencePointsView;
    private TextView descriptionView;
    private LinearLayout servicesLayout;
    private TextView addressView;
    private TextView telephoneView;
    private TextView beachNameView;
    private TextView airOverlay;
    private TextView windOverlay;
    /**
     * Set to true in onCreate once extras are present and the requests are sent; onResume shows
     * the loading dialog only while it is true.
     */
    boolean shouldShowLoading = false;
    private ImageView windIndicator1;
    private ImageView windIndicator2;
    private ImageView windIndicator3;
    private ImageView windIndicator4;
    private TextView windString1;
    private TextView windString2;
    private TextView windString3;
    private TextView windString4;
    private TextView windDirection1;
    private TextView windDirection2;
    private TextView windDirection3;
    private TextView windDirection4;
    private Boolean touchInside = false;
    /**
     * Min and max pairs appended by updateForecast, one per forecast entry per call;
     * updateTemperatures renders only indexes 0 to 3.
     */
    private ArrayList<Temperature> temperatures = new ArrayList<Temperature>();
    private TextView forecastDay1Day;
    private TextView forecastDay2Day;
    private TextView forecastDay3Day;
    private TextView forecastDay4Day;
    private ImageView pagerPlaceholder;
    private LinearLayout pagerLayout;
    private LinearLayout forecastLayout;
    private View separator1;
    private View separator2;
    private View separator3;
    private TextView_meteocons forecastIconDay1;
    private TextView_meteocons forecastIconDay2;
    private TextView_meteocons forecastIconDay3;
    private TextView_meteocons forecastIconDay4;
    private IconMapper iconMapper;
    private LayoutInflater inflater;
    private Typeface iconTypeface;
    private ForegroundTracker resumeHelper;
    /**
     * Page the strip last snapped to, computed from the scroll offset in dispatchTouchEvent and
     * passed to setActiveCircle.
     */
    int carouselIndex = 0;
    int portRetries = 0;
    private LinearLayout circlesLayout;
    /**
     * Port data read by populateDetails and updateWeatherViews; populateDetails dereferences it
     * directly, while updateWeatherViews does nothing when it is null.
     */
    PortDetailsResult portDetails;
    private LinearLayout addressLayout;
    private LinearLayout telephoneLayout;
    private LinearLayout visitorPlacesLayout;
    private LinearLayout dangersLayout;
    private LinearLayout depthsLayout;
    private LinearLayout referencePointsLayout;
    private LinearLayout visitorFeeLayout;
    private LinearLayout yachtClubNameLayout;
    private LinearLayout yachtClubUrlLayout;
    private LinearLayout yachtClubPhoneLayout;
    private TextView yachtClubNameView;
    private TextView yachtClubUrlView;
    private TextView yachtClubPhoneView;
    private TextView depthsView;
    String title;
    View contentView;
    View detailView1;
    View detailView2;
    View detailView3;
    View detailView4;
    /*
    * onClickListeners ****************************************************************************
    */

    private View.OnClickListener phoneClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag holds the port phone number stored at the end of populateDetails; without a
            // tag nothing happens. ACTION_CALL dials straight away, which needs the CALL_PHONE
            // permission.
            if (v.getTag() != null) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + v.getTag()));
                startActivity(callIntent);
            }
        }
    };

    private View.OnClickListener yachtClubUrlClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                // The tag is the yacht club URL text set by populateDetails.
                String correctUrl = ((String) v.getTag());
                if (!correctUrl.contains("http://") && !correctUrl.contains("https://")) {
                    correctUrl = "http://"+correctUrl;
                }

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(correctUrl));
                startActivity(browserIntent);
            }
        }
    };

    private View.OnClickListener reportClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // portId is the value read from the extras in onCreate, appended as the form's only
            // query parameter; it stays 0 if no extras arrived.
            String url = "http://reports.example/skip/form.php?portId=" + portId;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    };
    private View.OnClickListener yachtClubPhoneClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Same dialing path as the port phone, but the tag is the yacht club phone, which
            // populateDetails sets only when that value is non-null and non-empty.
            if (v.getTag() != null) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + v.getTag()));
                startActivity(callIntent);
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each separator gets half the forecast row height; for example a 300 px row gives 150 px
        // separators.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) separator1.getLayoutParams();
        // This sizing runs on every window focus change, by which time the forecast row has
        // normally been laid out and reports a real height.
        params1.height = forecastLayout.getHeight() / 2;
        separator1.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) separator2.getLayoutParams();
        params2.height = forecastLayout.getHeight() / 2;
        separator2.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) separator3.getLayoutParams();
        params3.height = forecastLayout.getHeight() / 2;
        separator3.setLayoutParams(params3);

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Same half-height sizing as onWindowFocusChanged; before the first layout pass
        // getHeight() returns 0, so the focus-change pass is what applies the measured height.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) separator1.getLayoutParams();
        params1.height = forecastLayout.getHeight() / 2;
        separator1.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) separator2.getLayoutParams();
        params2.height = forecastLayout.getHeight() / 2;
        separator2.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) separator3.getLayoutParams();
        params3.height = forecastLayout.getHeight() / 2;
        separator3.setLayoutParams(params3);
    }

    @Override
    protected void onStart() {
        // context was set in onCreate, which always runs before onStart, so the manager is started
        // with the activity itself; analytics tracking begins after super.onStart().
        spiceManager.start(context);
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    /**
     * Renders the temperatures list and the weather icons into the four forecast columns;
     * updateForecast calls it last, after it has filled temperatures.
     */
    final void updateTemperatures() {
        if (temperatures != null) {
            if (temperatures.size() > 0) {
                for (int i = 0; i < temperatures.size(); i++) {
                    if (i == 0) {
                        // Each label reads min, a dash, max and the Celsius sign; for example min
                        // 12 and max 19 give "12-19 ℃".
                        tempDay1.setText(temperatures.get(i).getMin() + "-" + temperatures.get(i).getMax() + " ℃");
                    } else if (i == 1) {
                        tempDay2.setText(temperatures.get(i).getMin() + "-" + temperatures.get(i).getMax() + " ℃");
                    } else if (i == 2) {
                        tempDay3.setText(temperatures.get(i).getMin() + "-" + temperatures.get(i).getMax() + " ℃");
                    } else if (i == 3) {
                        tempDay4.setText(temperatures.get(i).getMin() + "-" + temperatures.get(i).getMax() + " ℃");
                    }
                }
            }
        }

        if (weatherData != null) {
            for (int i = 0; i < weatherData.size(); i++) {
                // Only the first weather entry of each day picks the icon, so every day needs a
                // non-empty weather list; WeatherIconMapper turns the icon code into text for the
                // meteocons font view.
                String resource = WeatherIconMapper.getIcon(weatherData.get(i).getWeather().get(0).getIcon());
                if (i == 0) {
                    forecastIconDay1.setText(resource);
                } else if (i == 1) {
                    forecastIconDay2.setText(resource);
                } else if (i == 2) {
                    forecastIconDay3.setText(resource);
                } else if (i == 3) {
                    forecastIconDay4.setText(resource);
                }
            }
        }
    }

    /**
     * Adds a half turn to the wind direction before it becomes the arrow's rotation; for example
     * 90 becomes 270, 270 gives 450 and then 90, and 180 gives 360 and then 0.
     */
    private float toDisplayRotation(float windDirection) {
        float toDegrees = 180 + windDirection;
        float absoluteValue = Math.abs(toDegrees);
        // Only one 360 is taken off, so inputs from 0 to 539 land in 0 to 359; larger inputs stay
        // at 360 or above, which setRotation still accepts.
        if (absoluteValue >= 360) {
            absoluteValue = absoluteValue - 360;
        }
        return absoluteValue;
    }

    /**
     * fills the wind, temperature and day views from the weather data
     */
    public void updateForecast() {
        if (weatherData != null) {
            // Each forecast entry fills the column matching its index, and every entry, even past
            // index 3, appends one Temperature.
            for (int i = 0; i < weatherData.size(); i++) {

                // wind info
                int winddeg = weatherData.get(i).getDeg();
                // The speed is converted to whole km/h before display; the direction degrees go to
                // the formatter unchanged.
                int windspeed = SpeedConverter.toKmh(weatherData.get(i).getSpeed());
                LocaleProvider localizationHelper = new LocaleProvider();
                WindDirectionFormatter windFormatter = new WindDirectionFormatter();

                // The same formatted direction text is used for the label and the raw degrees for
                // the arrow rotation.
                String directionString = windFormatter.format(winddeg);
                // The first column sets no speed text here; updateWeatherViews fills windString1
                // from the port's current wind speed instead.
                if (i == 0) {
                    windIndicator1.setRotation(toDisplayRotation(winddeg));
                    windIndicator1.setVisibility(View.VISIBLE);
                    windDirection1.setText(directionString + " AT");
                } else if (i == 1) {
                    windDirection2.setText(directionString + " AT");
                    windIndicator2.setRotation(toDisplayRotation(winddeg));
                    windIndicator2.setVisibility(View.VISIBLE);
                    windString2.setText(windspeed + " KM/H");
                } else if (i == 2) {
                    windDirection3.setText(directionString + " AT");
                    windIndicator3.setRotation(toDisplayRotation(winddeg));
                    windIndicator3.setVisibility(View.VISIBLE);
                    windString3.setText(windspeed + " KM/H");
                } else if (i == 3) {
                    windDirection4.setText(directionString + " AT");
                    windIndicator4.setRotation(toDisplayRotation(winddeg));
                    windIndicator4.setVisibility(View.VISIBLE);
                    windString4.setText(windspeed + " KM/H");
                }
                TemperatureData temp = weatherData.get(i).getTemp();
                Temperature t = new Temperature();
                // The int cast truncates toward zero, so 18.7 shows as 18 and -0.5 as 0.
                t.setMin((int) temp.getMin().doubleValue());
                t.setMax((int) temp.getMax().doubleValue());
                temperatures.add(t);

                // Day names are computed only for the third and fourth columns; populateDetails
                // just makes the first two day labels visible with their layout text.
                if (i == 2 || i == 3) {// update relevant text view

                    if (i == 2) {
                        GregorianCalendar date3 = new GregorianCalendar();
                        // GregorianCalendar.add rolls over month and year ends, so two days on is
                        // always a valid date.
                        date3.add(Calendar.DATE, 2);
                        Date afterTwoDays = date3.getTime();
                        String localeString = localizationHelper.getLanguage(context);
                        Locale locale;

                        // Same language-to-locale mapping as in populateDetails: fr, de and ru get
                        // their own locale and any other value falls back to English.
                        if (localeString.equalsIgnoreCase("fr")) { // french locale
                            locale = Locale.FRANCE;
                        } else if (localeString.equalsIgnoreCase("de")) {// german locale
                            locale = Locale.GERMAN;
                        } else if (localeString.equalsIgnoreCase("ru")) {// russian locale
                            locale = new Locale("ru", "RU");
                        } else { // english if others
                            locale = Locale.ENGLISH;
                        }

                        // EEEE gives the full weekday name in the chosen locale.
                        SimpleDateFormat twoDaysFormat = new SimpleDateFormat("EEEE", locale);
                        String dayName2 = twoDaysFormat.format(afterTwoDays);

                        // capitalize
                        if (dayName2.length() > 0) {
                            // French and Russian weekday names come out lowercase, so the first
                            // character is raised; for example "lundi" becomes "Lundi". The length
                            // check keeps substring from failing on an empty name.
                            dayName2 = dayName2.substring(0, 1).toUpperCase() + dayName2.substring(1);
                        }
                        forecastDay3Day.setText(dayName2);
                        forecastDay3Day.setVisibility(View.VISIBLE);
                    }
                    if (i == 3) {

                        GregorianCalendar date4 = new GregorianCalendar();
                        // Three days on, for the fourth column, computed and formatted the same
                        // way as the third column.
                        date4.add(Calendar.DATE, 3);
                        Date afterThreeDays = date4.getTime();
                        String localeString = localizationHelper.getLanguage(context);
                        Locale locale;

                        if (localeString.equalsIgnoreCase("fr")) { // french locale
                            locale = Locale.FRANCE;
                        } else if (localeString.equalsIgnoreCase("de")) {// german locale
                            locale = Locale.GERMAN;
                        } else if (localeString.equalsIgnoreCase("ru")) {// russian locale
                            locale = new Locale("ru", "RU");
                        } else { // english if others
                            locale = Locale.ENGLISH;
                        }

                        SimpleDateFormat threeDaysFormat = new SimpleDateFormat("EEEE", locale);
                        String dayName3 = threeDaysFormat.format(afterThreeDays);

                        // capitalize
                        if (dayName3.length() > 0) {
                            dayName3 = dayName3.substring(0, 1).toUpperCase() + dayName3.substring(1);
                        }
                        forecastDay4Day.setText(dayName3);
                        forecastDay4Day.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Runs after the loop so the temperatures appended above are already in the list when the
        // labels are drawn.
        updateTemperatures();
    }


    /**
     * Gives the circle at innerIndex the active drawable and every other circle the inactive one;
     * each child is a layout that holds a view with id circle.
     */
    private void setActiveCircle(int innerIndex) {
        View circle;
        for (int i = 0; i < circlesLayout.getChildCount(); i++) {
            LinearLayout cCircle = (LinearLayout) circlesLayout.getChildAt(i);
            if (cCircle != null) {
                circle = cCircle.findViewById(R.id.circle);
            } else {
                circle = null;
            }
            if (i == innerIndex) {
                if (circle != null) {
                    circle.setBackgroundResource(R.drawable.detail_circle_active);
                }
            } else { // set all other inactive
                if (circle != null) {
                    circle.setBackgroundResource(R.drawable.detail_circle_inactive);
                }
            }
            // An index at or past the circle count marks the last circle active; for example with
            // 3 circles and index 5, the circle at i 2 is first set inactive and then active here.
            if (i == circlesLayout.getChildCount() - 1 && innerIndex >= circlesLayout.getChildCount()) {
                circle.setBackgroundResource(R.drawable.detail_circle_active);
            }
            circle.invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        if (ev != null) {
            // Only touches whose y lies between the strip's top and bottom are examined; all
            // others go straight to the normal dispatch below.
            if (ev.getY() >= horizontalScroll.getTop() && ev.getY() <= horizontalScroll.getBottom()) {
                // A true result from the helper means it took the gesture, and then no snapping or
                // touchInside update happens.
                if (!touchHelper.onTouch(horizontalScroll, ev)) {
                    if (ev.getAction() == MotionEvent.ACTION_UP) {
                        // Posted so the snap runs after this ACTION_UP has gone through the normal
                        // dispatch and the strip's scroll offset includes the final movement.
                        horizontalScroll.post(new Runnable() {
                            public void run() {
                                // Settle the strip on the nearest page and mark its circle.
                                int pageWidth = getWindowManager().getDefaultDisplay().getWidth();
                                // Adding half a page before the integer division rounds to the
                                // nearest page; for example with 1080 px pages, offset 1700 gives
                                // 2240 / 1080 = 2 and offset 1500 gives 2040 / 1080 = 1.
                                carouselIndex = (horizontalScroll.getScrollX() + pageWidth / 2) / pageWidth;
                                // Pages are display-wide, matching the widths populateDetails
                                // gives the map and picture images, so page index times display
                                // width is the page's left edge.
                                horizontalScroll.smoothScrollTo(carouselIndex * pageWidth, 0);
                                setActiveCircle(carouselIndex);
                            }
                        });
                    }
                    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                        // This branch is reached only when y is already inside the strip's band,
                        // so ACTION_DOWN here sets touchInside to true.
                        if (y <= horizontalScroll.getBottom() && y >= horizontalScroll.getTop()) {
                            touchInside = true;
                        } else {
                            touchInside = false;
                        }
                    } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
                        horizontalScroll.post(new Runnable() {
                            public void run() {
                            }
                        });

                    }
                }
            }
        }
        // The event is always passed on, so the strip and other children still get every touch
        // whatever the helper did.
        return super.dispatchTouchEvent(ev);
    }

    private void initScreenWidths() {
        // Kept in ascending order, because pickImageWidth returns the first entry that is at least
        // the display width.
        screenWidths.add(640);
        screenWidths.add(720);
        screenWidths.add(1080);
        screenWidths.add(1280);
        screenWidths.add(1920);
        screenWidths.add(2048);
    }

    /**
     * Returns the first entry of screenWidths that is at least the display width, or the last one
     * when none is. The list must be ascending and filled by initScreenWidths first. For example, a
     * 1000 px display gives 1080, and a 720 px display gives 720.
     */
    final int pickImageWidth() {
        int comingWidth = screenWidths.get(screenWidths.size() - 1);
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        for (int i = 0; i < screenWidths.size(); i++) {
            int current = screenWidths.get(i);
            // The first fitting entry is taken and the loop stops, so a later, larger entry never
            // replaces it.
            if (current >= screenWidth) {
                comingWidth = current;
                break;
            }
        }
        // Stays the largest entry, 2048, when the display is wider. Callers put this value
        // straight into image file names.
        return comingWidth;
    }

    private int getThreeQuarterWidth() {
        // Divides before multiplying, so any remainder is dropped first; for example a 1080 px
        // display gives 270 * 3 = 810 and 1081 px also gives 810.
        return getWindowManager().getDefaultDisplay().getWidth() / 4 * 3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        // context must be set before the dialog, the requests and the inflater lookup below use
        // it.
        context = this;

        getActionBar().setTitle(null);

        // The dialog blocks the screen from the start; setCancelable(false) and
        // setCanceledOnTouchOutside(false) leave the key listener below as the only way out.
        loadingDialog = new ActivityProgressDialog(context, "detail");
        loadingDialog.setCancelable(false);
        loadingDialog.setTitle(context.getResources().getString(R.string.pls_wait));
        loadingDialog.setMessage(context.getResources().getString(R.string.loading_port));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back closes the whole activity, not just the dialog.
                    finish();
                    loadingDialog.dismiss();
                }
                // Returning true consumes every key, not only back, while the dialog is showing.
                return true;
            }
        });
        loadingDialog.show();


        bannerImage = (ImageView) findViewById(R.id.detail_banner);
        BannerRequest bannerRequest = new BannerRequest(context, "detail");
        // The banner request goes out before the extras are checked, so it is sent even when no
        // port data arrives.
        spiceManager.execute(bannerRequest, new DetailBannerListener(this));


        pagerLayout = (LinearLayout) findViewById(R.id.detail_pager);
        // Must run before onResume calls pickImageWidth, which reads from this list.
        initScreenWidths();

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        // bindViews has to come before reportButton and windOverlay are used a few lines below,
        // since those fields are null until it runs.
        bindViews();

        reportButton.setOnClickListener(reportClickListener);

        horizontalScroll = (HorizontalScrollViewNoFling) findViewById(R.id.detail_hscrollview);

        iconMapper = new IconMapper();

        inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);

        // This icon font is applied to the service rows that show a glyph instead of an image.
        iconTypeface = Typeface.createFromAsset(getAssets(), "fonts/fontawesomewebfont.ttf");

        // read the selected port from the extras
        Bundle extras = getIntent().getExtras();
        // Nothing is requested when there are no extras; shouldShowLoading then stays false and
        // onResume shows no dialog.
        if (extras != null) { // might be null, so always check
            // Coordinates default to 0 and are overwritten only when their keys are present, so a
            // missing key sends 0 to the forecast request.
            portLon = 0D;
            portLat = 0D;

            if (extras.containsKey("port_lat_param")) {
                portLat = extras.getDouble("port_lat_param", 0);
            }
            if (extras.containsKey("port_type_param")) {
                portType = extras.getString("port_type_param");
                // For a pool port the wind overlay is hidden, and populateDetails later puts the
                // pool label in front of the description.
                if (portType != null && portType.equalsIgnoreCase("pool")) {
                    windOverlay.setVisibility(View.GONE);
                }
            }

            if (extras.containsKey("port_lon_param")) {
                portLon = extras.getDouble("port_lon_param", 0);
            }

            // Read without a containsKey check; Bundle.getInt returns 0 when the key is missing.
            portId = getIntent().getExtras().getInt("port_id_param");

            PortDetailsRequest request = new PortDetailsRequest(context, portId);
            spiceManager.execute(request, new DetailPortListener(DetailActivity.this));

            shouldShowLoading = true;

            // fetch the weather forecast
            WeatherForecastRequest wRequest = new WeatherForecastRequest(context, portLat, portLon);
            spiceManager.execute(wRequest, new DetailRequestListener(DetailActivity.this));
        }

        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Finishes explicitly before the default back handling, which would also finish the
        // activity.
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The action bar's up arrow closes this screen.
                finish();
                break;
            default:
                break;
        }
        // Returns true for every item, including ones with no case here, so no menu item reaches
        // the default handling.
        return true;
    }

    private void bindViews() {
        // Looks up every view by id in activity_detail; it must run before any of these fields are
        // read, and an id absent from the layout leaves its field null.
        windIndicator1 = (ImageView) findViewById(R.id.wind_indicator_1);
        windIndicator2 = (ImageView) findViewById(R.id.wind_indicator_2);
        windIndicator3 = (ImageView) findViewById(R.id.wind_indicator_3);
        windIndicator4 = (ImageView) findViewById(R.id.wind_indicator_4);
        separator1 = findViewById(R.id.detail_separator_1);
        separator2 = findViewById(R.id.detail_separator_2);
        separator3 = findViewById(R.id.detail_separator_3);
        forecastLayout = (LinearLayout) findViewById(R.id.detail_forecast);
        visitorPlacesView = (TextView) findViewById(R.id.details_visitor_places);

        windDirection1 = (TextView) findViewById(R.id.wind_direction1);
        windDirection2 = (TextView) findViewById(R.id.wind_direction2);
        windDirection3 = (TextView) findViewById(R.id.wind_direction3);
        windDirection4 = (TextView) findViewById(R.id.wind_direction4);

        descriptionView = (TextView) findViewById(R.id.detail_description);
        servicesLayout = (LinearLayout) findViewById(R.id.detail_services);
        addressView = (TextView) findViewById(R.id.detail_address);
        telephoneView = (TextView) findViewById(R.id.detail_telephone);
        beachNameView = (TextView) findViewById(R.id.detail_beach_name);
        circlesLayout = (LinearLayout) findViewById(R.id.detail_circles);
        visitorPlacesLayout = (LinearLayout) findViewById(R.id.details_visitor_places_layout);
        reportButton = (TextView) findViewById(R.id.details_report_button);

        windLabel1 = (TextView) findViewById(R.id.detail_wind_label_1);
        windLabel2 = (TextView) findViewById(R.id.detail_wind_label_2);
        windLabel3 = (TextView) findViewById(R.id.detail_wind_label_3);
        windLabel4 = (TextView) findViewById(R.id.detail_wind_label_4);
        windString1 = (TextView) findViewById(R.id.wind_string1);
        windString2 = (TextView) findViewById(R.id.wind_string2);
        windString3 = (TextView) findViewById(R.id.wind_string3);
        windString4 = (TextView) findViewById(R.id.wind_string4);

        forecastIconDay1 = (TextView_meteocons) findViewById(R.id.detail_forecast_image_day1);
        forecastIconDay2 = (TextView_meteocons) findViewById(R.id.detail_forecast_image_day2);
        forecastIconDay3 = (TextView_meteocons) findViewById(R.id.detail_forecast_image_day3);
        forecastIconDay4 = (TextView_meteocons) findViewById(R.id.detail_forecast_image_day4);
        forecastDay1Day = (TextView) findViewById(R.id.detail_forecast_day1_day);
        forecastDay2Day = (TextView) findViewById(R.id.detail_forecast_day2_day);
        forecastDay3Day = (TextView) findViewById(R.id.detail_forecast_day3_day);
        forecastDay4Day = (TextView) findViewById(R.id.detail_forecast_day4_day);
        dayDate1 = (TextView) findViewById(R.id.detail_day1_date);
        dayDate2 = (TextView) findViewById(R.id.detail_day2_date);
        dayDate3 = (TextView) findViewById(R.id.detail_day3_date);
        dayDate4 = (TextView) findViewById(R.id.detail_day4_date);
        uvDay1 = (TextView) findViewById(R.id.detail_forecast_uv_day1);
        uvDay2 = (TextView) findViewById(R.id.detail_forecast_uv_day2);
        uvDay3 = (TextView) findViewById(R.id.detail_forecast_uv_day3);
        uvDay4 = (TextView) findViewById(R.id.detail_forecast_uv_day4);
        tempDay1 = (TextView) findViewById(R.id.detail_forecast_temp_day1);
        tempDay2 = (TextView) findViewById(R.id.detail_forecast_temp_day2);
        tempDay3 = (TextView) findViewById(R.id.detail_forecast_temp_day3);
        tempDay4 = (TextView) findViewById(R.id.detail_forecast_temp_day4);
        dangersLayout = (LinearLayout) findViewById(R.id.details_dangers_layout);
        dangersView = (TextView) findViewById(R.id.details_dangers);
        referencePointsView = (TextView) findViewById(R.id.details_reference_points);
        referencePointsLayout = (LinearLayout) findViewById(R.id.details_reference_points_layout);
        depthsView = (TextView) findViewById(R.id.details_depths);
        depthsLayout = (LinearLayout) findViewById(R.id.details_depths_layout);
        visitorFeeView = (TextView) findViewById(R.id.details_visitor_fee);
        visitorFeeLayout = (LinearLayout) findViewById(R.id.details_visitor_fee_layout);

        pagerPlaceholder = (ImageView) findViewById(R.id.detail_pager_placeholder);

        airOverlay = (TextView) findViewById(R.id.detail_overlay_air);
        windOverlay = (TextView) findViewById(R.id.detail_overlay_wind);
        addressLayout = (LinearLayout) findViewById(R.id.detail_address_layout);
        telephoneLayout = (LinearLayout) findViewById(R.id.detail_telephone_layout);
        yachtClubNameLayout = (LinearLayout) findViewById(R.id.details_yacht_club_name_layout);
        yachtClubNameView = (TextView) findViewById(R.id.details_yacht_club_name);
        yachtClubUrlLayout = (LinearLayout) findViewById(R.id.yachtclub_url_layout);
        yachtClubUrlView = (TextView) findViewById(R.id.details_yacht_club_url);
        yachtClubPhoneLayout = (LinearLayout) findViewById(R.id.yachtclub_phone_layout);
        yachtClubPhoneView = (TextView) findViewById(R.id.details_yacht_club_phone);
        contentView = findViewById(R.id.detail_content);
        detailView1 = findViewById(R.id.detail_view_1);
        detailView2 = findViewById(R.id.detail_view_2);
        detailView3 = findViewById(R.id.detail_view_3);
        detailView4 = findViewById(R.id.detail_view_4);
    }

    @SuppressWarnings("unchecked")
    final void populateDetails() {
        // portDetails must be non-null here; its service and picture lists are cast to ArrayList
        // and need to be non-null too, since their sizes are read.
        ArrayList<ServiceResult> services = (ArrayList<ServiceResult>) portDetails.getServices();

        // populate forecast layout
        LocaleProvider store = new LocaleProvider();
        String localeString = store.getLanguage(context);
        Locale locale;

        // Chooses the locale for the date labels: fr, de and ru get their own locale, anything
        // else gets English.
        if (localeString.equalsIgnoreCase("fr")) { // french locale
            locale = Locale.FRANCE;
        } else if (localeString.equalsIgnoreCase("de")) {// german locale
            locale = Locale.GERMAN;
        } else if (localeString.equalsIgnoreCase("ru")) {// russian locale
            locale = new Locale("ru", "RU");
        } else { // english if others
            locale = Locale.ENGLISH;
        }
        GregorianCalendar date1 = new GregorianCalendar();
        Date today = date1.getTime();

        // Full month name, a period, the two-digit day and a period, in the chosen locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM. dd.", locale);
        String dayDate1String = dateFormat.format(today);
        dayDate1.setText(dayDate1String);

        // Each add moves one calendar day on, so the four labels show today and the next three
        // days, rolling over month and year ends.
        date1.add(Calendar.DATE, 1);
        Date tomorrow = date1.getTime();
        String dayDate2String = dateFormat.format(tomorrow);
        dayDate2.setText(dayDate2String);

        date1.add(Calendar.DATE, 1);
        Date afterTomorrow = date1.getTime();
        String dayDate3String = dateFormat.format(afterTomorrow);
        dayDate3.setText(dayDate3String);

        date1.add(Calendar.DATE, 1);
        Date afterAfterTomorrow = date1.getTime();
        String dayDate4String = dateFormat.format(afterAfterTomorrow);
        dayDate4.setText(dayDate4String);

        // populate services
        servicesLayout.removeAllViews();
        // Provisional visibility; the child-count check after the loop decides the final state.
        if (services.size() == 0) {
            servicesLayout.setVisibility(View.GONE);
        } else {
            servicesLayout.setVisibility(View.VISIBLE);
        }
        for (int j = 0; j < services.size(); j++) {
            ServiceResult sData = services.get(j);
            String icon = sData.getIcon();
            String iconImage = sData.getImage();
            String desc = sData.getDescription();
            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.service, null, false);

            // An icon name with no image URL becomes a font glyph; every other case, including
            // both values present, loads the image.
            if (iconImage == null && icon != null) {
                TextView iconView = (TextView) layout.findViewById(R.id.service_icon);
                iconView.setTypeface(iconTypeface);
                // The description is stored as the tag, so tapping the row shows it in a toast
                // through serviceClickListener.
                layout.setTag(desc);
                layout.setOnClickListener(serviceClickListener);

                iconView.setVisibility(View.VISIBLE);
                iconView.setText(iconMapper.getGlyph(icon));
            } else {
                ImageView img = (ImageView) layout.findViewById(R.id.service_image);
                img.setVisibility(View.VISIBLE);
                img.setTag(desc);
                layout.setTag(desc);
                layout.setOnClickListener(serviceClickListener);

                // The image path is appended directly to the API host.
                String uriString = ApiConfig.getHost() + iconImage;
                Uri uri = Uri.parse(uriString);
                Picasso.with(context).load(uri).into(img);
            }
            // A row is added when it has an icon or an image; a row with neither is not shown.
            if (iconImage != null || icon != null) {
                servicesLayout.addView(layout);
            }
        }

        // Decided by the rows actually added; for example three services that each lack both icon
        // and image leave the layout hidden.
        if (servicesLayout.getChildCount() > 0) {
            servicesLayout.setVisibility(View.VISIBLE);
        } else {
            servicesLayout.setVisibility(View.GONE);
        }

        // populate carousel
        ArrayList<ImageResult> images = (ArrayList<ImageResult>) portDetails.getPictures();

        // With no pictures the strip holds just a map page and one active circle.
        if (images.size() == 0) {
            // add circle view
            LinearLayout circleView = (LinearLayout) inflater.inflate(R.layout.layout_circle, null, false);
            View circle = circleView.findViewById(R.id.circle);
            circle.setBackgroundResource(R.drawable.detail_circle_active);
            circlesLayout.addView(circleView);

            // add map image
            LinearLayout pictureView = (LinearLayout) inflater.inflate(R.layout.layout_image_pool, null, false);

            ImageView imageView = (ImageView) pictureView.findViewById(R.id.flipper_image_pool);

            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

            // Map height is three quarters of the display width, and the requested map size uses
            // the same numbers.
            imageView.getLayoutParams().height = getThreeQuarterWidth();
            String height = String.valueOf(getThreeQuarterWidth());
            String width = String.valueOf(screenWidth);
            String latitude = String.valueOf(portLat);
            String longitude = String.valueOf(portLon);

            // Google Static Maps URL centred on the port at zoom 16; on a 1080 px display size
            // becomes 1080x810.
            String url = "http://maps.googleapis.com/maps/api/staticmap?"
                    + "center="
                    + latitude
                    + ","
                    + longitude
                    + "&zoom=16&maptype=satellite&"
                    + "size="
                    + width
                    + "x"
                    + height
                    + "&key=YOUR_GOOGLE_MAPS_API_KEY";
            imageView.getLayoutParams().width = screenWidth;
            imageView.getLayoutParams().height = getThreeQuarterWidth();
            int widthToUse = screenWidth;
            int heightToUse = getThreeQuarterWidth();

            // resize with centerCrop scales the loaded map to exactly the view size, cropping any
            // overflow, while the placeholder shows until it loads.
            Picasso.with(context).load(url)
                    .placeholder(context.getResources().getDrawable(R.drawable.placeholder))
                    .resize(widthToUse, heightToUse)
                    .centerCrop()
                    .into(imageView);

            pagerLayout.addView(pictureView);
            pagerPlaceholder.setVisibility(View.GONE);
        } else {
            // add circles
            for (int k = 0; k < images.size() + 1; k++) {
                LinearLayout circleView = (LinearLayout) inflater.inflate(R.layout.layout_circle, null, false);
                View c = circleView.findViewById(R.id.circle);
                if (k == 0) {
                    c.setBackgroundResource(R.drawable.detail_circle_active);
                } else {
                    c.setBackgroundResource(R.drawable.detail_circle_inactive);
                }
                circlesLayout.addView(circleView);
            }

            // add map

            LinearLayout pictureView = (LinearLayout) inflater.inflate(R.layout.layout_image_pool, null, false);
            ImageView imageView = (ImageView) pictureView.findViewById(R.id.flipper_image_pool);

            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

            imageView.getLayoutParams().height = getThreeQuarterWidth();

            String height = String.valueOf(getThreeQuarterWidth());
            String width = String.valueOf(screenWidth);
            String latitude = String.valueOf(portLat);
            String longitude = String.valueOf(portLon);

            // Same map request as the no-picture case but at zoom 18.
            String url = "http://maps.googleapis.com/maps/api/staticmap?"
                    + "center="
                    + latitude
                    + ","
                    + longitude
                    + "&zoom=18&maptype=satellite&"
                    + "size="
                    + width
                    + "x"
                    + height
                    + "&key=YOUR_GOOGLE_MAPS_API_KEY";
            imageView.getLayoutParams().width = screenWidth;
            imageView.getLayoutParams().height = getThreeQuarterWidth();
            int widthToUse = screenWidth;
            int heightToUse = getThreeQuarterWidth();
            Picasso.with(context).load(url)
                    .placeholder(context.getResources().getDrawable(R.drawable.placeholder))
                    .resize(widthToUse, heightToUse)
                    .centerCrop()
                    .into(imageView);

            pagerLayout.addView(pictureView);
            pagerPlaceholder.setVisibility(View.GONE);

            // Picture pages follow the map page in list order, each display-wide and three
            // quarters as tall, so the strip's page index lines up with the circle index.
            for (int k = 0; k < images.size(); k++) {
                LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_image, null, false);
                ImageView img = (ImageView) layout.findViewById(R.id.flipper_image);
                img.getLayoutParams().width = getWindowManager().getDefaultDisplay().getWidth();
                img.getLayoutParams().height = getThreeQuarterWidth();

                int id = images.get(k).getId();
                // Chooses the stored image width that fits the display; for example a 1000 px
                // display loads the 1080 version.
                widthToUse = pickImageWidth();
                // For example picture id 42 on that display loads host +
                // /uploads/picture/image/42/v1080.png.
                url = ApiConfig.getHost() + "/uploads/picture/image/" + id + "/v" + widthToUse + ".png";

                Picasso.with(context).load(url)
                       .placeholder(context.getResources().getDrawable(R.drawable.placeholder))
                       .into(img);

                pagerLayout.addView(layout);
                pagerPlaceholder.setVisibility(View.GONE);
            }
        }

        // Comparing from the literal side works even when portType is null; pool ports get the
        // pool-types label in front of the description.
        if ("pool".equalsIgnoreCase(portType)) {
            descriptionView.setText(context.getResources().getString(R.string.pool_types) + " " + portDetails.getDescription());
        } else {
            descriptionView.setText(portDetails.getDescription());
        }

        // An empty phone, "0" or "no info" in any letter case counts as no phone and hides the
        // row; the same three markers are treated as missing for the fields below.
        if (portDetails.getPhone() == null || portDetails.getPhone().equalsIgnoreCase("") || portDetails.getPhone().equalsIgnoreCase("0") || portDetails.getPhone().equalsIgnoreCase("no info")) {
            telephoneLayout.setVisibility(View.GONE);
        } else {
            telephoneLayout.setVisibility(View.VISIBLE);
        }

        String dangers = portDetails.getDangers();
        if (dangers != null && !dangers.equalsIgnoreCase("") && !dangers.equalsIgnoreCase("0") && !dangers.equalsIgnoreCase("no info")) {
            dangersLayout.setVisibility(View.VISIBLE);
            dangersView.setText(dangers);
        } else {
            dangersLayout.setVisibility(View.GONE);
        }

        String seamark = portDetails.getSeamark();
        if (seamark != null && !seamark.equalsIgnoreCase("no info") && !seamark.equalsIgnoreCase("0") && !seamark.equalsIgnoreCase("")) {
            referencePointsLayout.setVisibility(View.VISIBLE);

            referencePointsView.setText(seamark);
        } else {
            referencePointsLayout.setVisibility(View.GONE);
        }

        String visitor_fee = portDetails.getVisitor_fee();
        if (visitor_fee != null && !visitor_fee.equalsIgnoreCase("no info") && !visitor_fee.equalsIgnoreCase("0") && !visitor_fee.equalsIgnoreCase("")) {
            visitorFeeLayout.setVisibility(View.VISIBLE);

            visitorFeeView.setText(visitor_fee);
        } else {
            visitorFeeLayout.setVisibility(View.GONE);
        }

        String depth_string = portDetails.getDepth();
        if (depth_string != null && !depth_string.equalsIgnoreCase("") &&!depth_string.equalsIgnoreCase("0") && !depth_string.equalsIgnoreCase("no info")) {
            depthsLayout.setVisibility(View.VISIBLE);
            depthsView.setText(depth_string);
        } else {
            depthsLayout.setVisibility(View.GONE);
        }

        String visitor_places = portDetails.getVisitor_places();
        if (visitor_places != null && !visitor_places.equalsIgnoreCase("no info") && !visitor_places.equalsIgnoreCase("0") && !visitor_places.equalsIgnoreCase("")) {
            visitorPlacesView.setText(visitor_places);
        } else {
            // Visitor places shows a dash instead of hiding, so its row is always visible.
            visitorPlacesView.setText("-");
        }
        visitorPlacesLayout.setVisibility(View.VISIBLE);

        String yachtclub_name = portDetails.getYachtclub_name();
        if (yachtclub_name != null && !yachtclub_name.equalsIgnoreCase("") && !yachtclub_name.equalsIgnoreCase("0") && !yachtclub_name.equalsIgnoreCase("no info")) {
            yachtClubNameLayout.setVisibility(View.VISIBLE);
            yachtClubNameView.setText(yachtclub_name);
        } else {
            yachtClubNameLayout.setVisibility(View.GONE);
        }

        String yachtclub_url = portDetails.getYachtclub_url();
        // A URL row is shown and made tappable only for a real value; the tag carries the text to
        // yachtClubUrlClickListener.
        if (yachtclub_url != null && !yachtclub_url.equalsIgnoreCase("") && !yachtclub_url.equalsIgnoreCase("0") && !yachtclub_url.equalsIgnoreCase("no info")  ){
            yachtClubUrlLayout.setVisibility(View.VISIBLE);
            yachtClubUrlView.setText(yachtclub_url);
            yachtClubUrlLayout.setTag(yachtclub_url);
            yachtClubUrlLayout.setOnClickListener(yachtClubUrlClickListener);
        } else {
            yachtClubUrlLayout.setVisibility(View.GONE);
        }


        String yachtclub_phone = portDetails.getYachtclub_phone();
        // The yacht club phone is checked only for null and exact empty text, so "0" or "no info"
        // would still show and be dialable.
        if (yachtclub_phone != null && !yachtclub_phone.equals("")) {
            yachtClubPhoneLayout.setVisibility(View.VISIBLE);
            yachtClubPhoneView.setText(yachtclub_phone);
            yachtClubPhoneLayout.setTag(yachtclub_phone);
            yachtClubPhoneLayout.setOnClickListener(yachtClubPhoneClickListener);
        } else {
            yachtClubPhoneLayout.setVisibility(View.GONE);
        }

        // Text, tag and listener are set even when the phone row was hidden above; the listener
        // does nothing when the tag is null.
        telephoneView.setText(portDetails.getPhone());
        telephoneLayout.setTag(portDetails.getPhone());
        telephoneLayout.setOnClickListener(phoneClickListener);

        addressLayout.setOnClickListener(addressClickListener);
        addressView.setText(portDetails.getAddress());
        // The address tag feeds the geo query in addressClickListener.
        addressLayout.setTag(portDetails.getAddress());
        addressLayout.setOnClickListener(addressClickListener);
        beachNameView.setText(portDetails.getName());

        // The wind direction labels and the first two day names are revealed only after the
        // details arrive; updateForecast reveals the third and fourth day names.
        windDirection1.setVisibility(View.VISIBLE);
        windDirection2.setVisibility(View.VISIBLE);
        windDirection3.setVisibility(View.VISIBLE);
        windDirection4.setVisibility(View.VISIBLE);
        forecastDay1Day.setVisibility(View.VISIBLE);
        forecastDay2Day.setVisibility(View.VISIBLE);
    }

    private View.OnClickListener addressClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag is the port address stored by populateDetails; without one the tap does
            // nothing.
            if (v.getTag() != null) {
                String address = ((String) v.getTag());

                // The address goes into the geo query encoded. The intent targets the Google Maps
                // app only.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        }
    };

    private View.OnClickListener serviceClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Shows the service description stored as the row's tag; rows without a description do
            // nothing.
            if (v.getTag() != null) {
                Toast.makeText(context, (String) v.getTag(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onPause() {
        // Dismisses the dialog before the activity pauses, then drops it so onResume builds a new
        // one.
        if (toast != null) {
            toast.cancel();
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        loadingDialog = null;
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Stops the request manager started in onStart; the tracker stops after super.onStop().
        spiceManager.shouldStop();
        if (toast != null) {
            toast.cancel();
        }

        // Dropped here and recreated in onResume, so each return to the foreground gets a new
        // ForegroundTracker.
        resumeHelper = null;

        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumeHelper == null) {
            resumeHelper = new ForegroundTracker(DetailActivity.this);
        }

        // Rebuilds the dialog that onPause threw away, with the same settings as in onCreate.
        if (loadingDialog == null) {
            loadingDialog = new ActivityProgressDialog(context, "detail");
            loadingDialog.setCancelable(false);
            loadingDialog.setTitle(context.getResources().getString(R.string.pls_wait));
            loadingDialog.setMessage(context.getResources().getString(R.string.loading_port));
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnKeyListener(new OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish();
                        loadingDialog.dismiss();
                    }
                    return true;
                }
            });
        }

        // Reopens the blocking dialog on each resume while shouldShowLoading is still true.
        if (shouldShowLoading) {
            loadingDialog.show();
        }


        // screenWidths was filled in onCreate, which runs before the first onResume.
        int bestWidth = pickImageWidth();
        int bannerId = 3;
        if (bannerId != -1) {
            // Built from the host, the banner path, the fixed id and the chosen width; for example
            // a 1440 px display picks 1920 and loads .../uploads/skipper_banner/image/3/v1920.png.
            String banner_url = ApiConfig.getHost() + "uploads/skipper_banner/image/" + bannerId + "/v" + bestWidth + ".png";
            Picasso.with(context).load(banner_url).into(bannerImage);
        }
    }

    /**
     * update all views about weather - uv
     */
    final void updateWeatherViews() {
        if (portDetails != null) {
            UvWeather weather = portDetails.getWeather();
            if (weather != null) {
                // One UV value per day in order, shown as the UV label, a space and the value;
                // values past the fourth are ignored.
                ArrayList<String> uvValues = weather.getUv_factor();
                if (uvValues != null) {
                    for (int i = 0; i < uvValues.size(); i++) {
                        if (i == 0) {
                            uvDay1.setText(context.getResources().getString(R.string.uv) + " " + uvValues.get(i));
                        } else if (i == 1) {
                            uvDay2.setText(context.getResources().getString(R.string.uv) + " " + uvValues.get(i));
                        } else if (i == 2) {
                            uvDay3.setText(context.getResources().getString(R.string.uv) + " " + uvValues.get(i));
                        } else if (i == 3) {
                            uvDay4.setText(context.getResources().getString(R.string.uv) + " " + uvValues.get(i));
                        }
                    }
                }
            }
            // Any day without a UV value gets a dash, so all four labels always show something
            // once portDetails is set.
            if (uvDay1.getText().toString().equalsIgnoreCase("")) {
                uvDay1.setText(context.getResources().getString(R.string.uv) + " " + "-");
            }
            if (uvDay2.getText().toString().equalsIgnoreCase("")) {
                uvDay2.setText(context.getResources().getString(R.string.uv) + " " + "-");
            }
            if (uvDay3.getText().toString().equalsIgnoreCase("")) {
                uvDay3.setText(context.getResources().getString(R.string.uv) + " " + "-");
            }
            if (uvDay4.getText().toString().equalsIgnoreCase("")) {
                uvDay4.setText(context.getResources().getString(R.string.uv) + " " + "-");
            }

            // A missing value shows as 0, and a present one is truncated toward zero, so 21.9
            // becomes 21.
            int tempValueToShow = (portDetails.getAirTemperature() != null) ? (int) portDetails.getAirTemperature().doubleValue() : 0;
            int windSpeedToShow = (portDetails.getWindSpeed() != null) ? (int) portDetails.getWindSpeed().doubleValue() : 0;

            // Html.fromHtml turns the br tag into a line break, putting the label on one line and
            // the value on the next.
            airOverlay.setText(Html.fromHtml(context.getResources().getString(R.string.air_label) + " " + "<br>" + tempValueToShow + " ℃"));
            windOverlay.setText(Html.fromHtml(context.getResources().getString(R.string.wind_speed_label) + " " + "<br>" + windSpeedToShow + " Km/h"));
            // The first wind column shows the port's current wind speed, which updateForecast does
            // not set for that column.
            windString1.setText(windSpeedToShow + " KM/H");
        }
    }

    /**
     * requests the banner again
     */

    public void reloadBanner() {
        // Sends the same banner request as onCreate, each time with a new listener that holds this
        // activity.
        BannerRequest bannerRequest = new BannerRequest(context, "detail");
        spiceManager.execute(bannerRequest, new DetailBannerListener(this));
    }

    /**
     * Read from the port_id_param extra in onCreate and used for the port-details request and the
     * report form link.
     */
    int portId;
}
