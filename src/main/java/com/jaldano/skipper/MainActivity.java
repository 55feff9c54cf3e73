/*
 * Runs the main map screen and keeps its data in step with the server through one SpiceManager.
 * onCreate wires the views and sends the banner, filters, ports and webcams requests and push
 * registration, each with a listener that is given this activity. reloadMarkers turns the port and
 * webcam lists into map markers, and the marker click handler reads the two marker lookups.
 * Checking a filter or the ForegroundTracker's timer calls loadPorts again, which replaces any
 * load still in flight. The SpiceManager runs between onStart and onStop, and the timer exists
 * only between onResume and onPause.
 */
package com.jaldano.skipper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.octo.android.robospice.SpiceManager;

import java.util.ArrayList;
import java.util.HashMap;

import app.request.BannerRequest;
import app.request.FiltersRequest;
import app.request.PortsRequest;
import app.request.PushRegisterRequest;
import app.request.WebcamsRequest;

import result.Filter;
import result.Port;
import result.Webcam;

import service.SpiceService;

import util.SettingsHelper;

/**
 * The map of ports and webcams, with the filters that choose the ports, the result count and the
 * banner. The ports reload every 20 seconds while the screen shows.
 */
public class MainActivity extends Activity {
	/**
	 * Set to this activity in onCreate and used wherever a request, adapter or intent needs a
	 * Context.
	 */
	Context context;
	SpiceManager spiceManager = new SpiceManager(SpiceService.class);
	GoogleMap map;
	/**
	 * Markers on the map; portMarkers and webcamMarkers say which port or webcam each marker
	 * belongs to.
	 */
	ArrayList<Marker> markers = new ArrayList<Marker>();
	HashMap<Marker, Port> portMarkers = new HashMap<Marker, Port>();
	HashMap<Marker, Webcam> webcamMarkers = new HashMap<Marker, Webcam>();
	ArrayList<Port> ports = new ArrayList<Port>();
	ArrayList<Webcam> webcams = new ArrayList<Webcam>();
	ArrayList<Filter> filters = new ArrayList<Filter>();
	FilterAdapter listAdapter;
	ListView filterList;
	TextView resultCount;
	ProgressBar progressBar;
	ImageView bannerView;
	ActivityProgressDialog progressDialog;
	/**
	 * The most recent ports request, kept so that the next loadPorts can cancel it.
	 */
	PortsRequest currentLoad;
	/**
	 * Set to true when a ports load starts; the launcher waits for it to turn false again.
	 */
	boolean portsLoading;
	// ready: the ports have arrived; initialized: the webcams have.
	boolean ready;
	boolean initialized;
	/**
	 * reloadMarkers sets completedLoads back to zero and totalCount to the number of ports;
	 * webcams are not counted in totalCount.
	 */
	int completedLoads;
	int totalCount;
	/**
	 * Decoded once in onCreate and held for the life of the activity.
	 */
	Bitmap poolPin;
	Bitmap portPin;
	Bitmap waterPin;
	Bitmap shopPin;
	Bitmap cameraPin;
	/**
	 * Non-null only between onResume and onPause; its refreshTimer drives reloadMap.
	 */
	private ForegroundTracker resumeHelper;

	/**
	 * The filter list; setAdapter shows a new set of filters.
	 */
	static class FilterAdapter extends ArrayAdapter<Filter> {
		/**
		 * Rows use the platform's multiple-choice row layout.
		 */
		FilterAdapter(Context context) {
			super(context, android.R.layout.simple_list_item_multiple_choice);
		}

		/**
		 * Clears before adding, so calling it again replaces the filters rather than adding
		 * duplicates.
		 */
		void setAdapter(ArrayList<Filter> filters) {
			clear();
			addAll(filters);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// ArrayAdapter's row would show toString(), so the text is replaced with the filter's
			// name.
			TextView view = (TextView) super.getView(position, convertView, parent);
			view.setText(getItem(position).getName());
			return view;
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		context = this;

		poolPin = BitmapFactory.decodeResource(getResources(), R.drawable.pin_pool);
		portPin = BitmapFactory.decodeResource(getResources(), R.drawable.pin_port);
		waterPin = BitmapFactory.decodeResource(getResources(), R.drawable.pin_water);
		shopPin = BitmapFactory.decodeResource(getResources(), R.drawable.pin_shop);
		cameraPin = BitmapFactory.decodeResource(getResources(), R.drawable.pin_camera);

		map = ((MapView) findViewById(R.id.main_map)).getMap();
		map.setOnMarkerClickListener(markerClickListener);
		resultCount = (TextView) findViewById(R.id.main_result_count);
		progressBar = (ProgressBar) findViewById(R.id.main_progress);
		bannerView = (ImageView) findViewById(R.id.main_banner);

		// The adapter starts empty; the filters arrive later through FiltersRequest.
		listAdapter = new FilterAdapter(context);
		filterList = (ListView) findViewById(R.id.main_filters);
		filterList.setAdapter(listAdapter);
		// Each tap reloads the ports using the set of checked rows as it stands after that tap.
		filterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				loadPorts();
			}
		});

		// The loading dialog shows on the first load after the splash or the tutorial.
		Bundle extras = getIntent().getExtras();
		// Only the presence of the key matters, not its value. The user cannot dismiss the dialog.
		if (extras != null && extras.containsKey("fresh_run")) {
			progressDialog = new ActivityProgressDialog(context, "main");
			progressDialog.setCancelable(false);
			progressDialog.setTitle(getString(R.string.pls_wait));
			progressDialog.setMessage(getString(R.string.loading_ports));
			progressDialog.show();
		}

		// The requests are sent in this order, but they can complete in any order.
		spiceManager.execute(new BannerRequest(context, "main"), new MainBannerListener(this));
		spiceManager.execute(new FiltersRequest(context), new MainFiltersListener(this));
		// The filters have not arrived yet, so this first load sends an empty filter list.
		loadPorts();
		spiceManager.execute(new WebcamsRequest(context), new MainWebcamsListener(this));
		registerForPush();
	}

	/**
	 * Loads the ports with the chosen filters, cancelling a load still in flight.
	 */
	void loadPorts() {
		// Cancelling keeps only the latest filter choice running. For example, two quick taps send
		// two requests, and only the second one is left running.
		if (currentLoad != null) {
			spiceManager.cancel(currentLoad);
		}
		// Ids are collected in list order from checked rows only; with no row checked the list is
		// empty.
		ArrayList<Integer> filterIds = new ArrayList<Integer>();
		for (int i = 0; i < listAdapter.getCount(); i++) {
			if (filterList.isItemChecked(i)) {
				filterIds.add(listAdapter.getItem(i).getId());
			}
		}
		// Set before the request goes out, together with the visible progress bar.
		portsLoading = true;
		progressBar.setVisibility(View.VISIBLE);
		currentLoad = new PortsRequest(context, filterIds);
		spiceManager.execute(currentLoad, new MainPortsListener(this));
	}

	/**
	 * Registers the device for push once per launch, as soon as it has its push identifier.
	 */
	void registerForPush() {
		// getPushId returns "" until StartupService stores an identifier. An early call then does
		// nothing and leaves the flag set, so a later reloadMap call registers the device once the
		// identifier exists.
		String identifier = SettingsHelper.getPushId(context);
		if (SettingsHelper.getBoolean(context, "recently_launched") && identifier.length() > 0) {
			String version = "";
			// If the package lookup fails, the version is sent as "".
			try {
				version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
			}
			spiceManager.execute(new PushRegisterRequest(context, identifier, version), new MainPushListener(this));
			// The flag is cleared as soon as the request is handed over, whatever its result, so
			// the 20-second reloads do not send the request again.
			SettingsHelper.setBoolean(context, "recently_launched", false);
		}
	}

	/**
	 * Places a marker for every port and webcam.
	 */
	void reloadMarkers() {
		// Both lookups start empty again. Each task receives only an index into ports or webcams,
		// so those lists must not change while the tasks run.
		portMarkers.clear();
		webcamMarkers.clear();
		completedLoads = 0;
		totalCount = ports.size();
		for (int i = 0; i < ports.size(); i++) {
			new PortMarkerTask(this, i).execute();
		}
		for (int i = 0; i < webcams.size(); i++) {
			new WebcamMarkerTask(this, i).execute();
		}
	}

	void updateResultCount() {
		// result_count is a format string that takes the port count; for example, 12 ports put 12
		// into it.
		resultCount.setText(getString(R.string.result_count, ports.size()));
	}

	/**
	 * Called by the ForegroundTracker every 20 seconds.
	 */
	void reloadMap() {
		// Push registration is tried here as well, because the identifier may arrive after
		// onCreate.
		registerForPush();
		loadPorts();
	}

	int getBannerWidth() {
		return pickBannerWidth(getWindowManager().getDefaultDisplay().getWidth());
	}

	/**
	 * The smallest banner width on the server that covers the screen, or the largest one.
	 */
	static int pickBannerWidth(int screenWidth) {
		// For example, an 800-pixel screen gets 1080, a 720-pixel screen gets 720 because an equal
		// width matches, and a 2560-pixel screen falls through to 2048.
		int[] widths = {640, 720, 1080, 1280, 1920, 2048};
		for (int width : widths) {
			if (width >= screenWidth) {
				return width;
			}
		}
		return widths[widths.length - 1];
	}

	private GoogleMap.OnMarkerClickListener markerClickListener = new GoogleMap.OnMarkerClickListener() {
		public boolean onMarkerClick(Marker marker) {
			// Both lookups are checked. A port match takes precedence, and a marker found in
			// neither opens nothing.
			Port port = portMarkers.get(marker);
			Webcam webcam = webcamMarkers.get(marker);
			if (port != null) {
				Intent intent = new Intent(context, DetailActivity.class);
				intent.putExtra("port_id_param", port.getId());
				// A port without coordinates leaves them out; the detail screen then uses 0.
				if (port.getLatitude() != null && port.getLongitude() != null) {
					intent.putExtra("port_lat_param", port.getLatitude().doubleValue());
					intent.putExtra("port_lon_param", port.getLongitude().doubleValue());
				}
				intent.putExtra("port_type_param", port.getType());
				startActivity(intent);
			} else if (webcam != null) {
				Intent intent = new Intent(context, WebCamActivity.class);
				// The webcam screen receives only the image address and the name, not the
				// coordinates.
				intent.putExtra("webcam", webcam.getImage());
				intent.putExtra("name", webcam.getName());
				startActivity(intent);
			}
			// Returning true consumes the click, so the map skips its default behaviour of
			// centring on the marker and opening its info window.
			return true;
		}
	};

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_settings) {
			startActivity(new Intent(context, SettingsActivity.class));
		} else if (item.getItemId() == R.id.menu_info) {
			Intent intent = new Intent(context, WebViewActivity.class);
			intent.putExtra("url", "info");
			startActivity(intent);
		}
		// Every item, known or not, is reported as handled.
		return true;
	}

	@Override protected void onStart() {
		spiceManager.start(context);
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override protected void onResume() {
		super.onResume();
		// A new tracker is created for each period in the foreground. onPause cancels its timer
		// and drops it, so no reload runs while the screen is hidden.
		if (resumeHelper == null) {
			resumeHelper = new ForegroundTracker(this);
		}
	}

	@Override protected void onPause() {
		if (resumeHelper != null) {
			resumeHelper.refreshTimer.cancel();
			resumeHelper = null;
		}
		super.onPause();
	}

	@Override protected void onStop() {
		spiceManager.shouldStop();
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
