/*
 * Feeds a RecyclerView with bus departures framed by fixed rows: a trips-count row at position 0,
 * an optional choose row after it, the visible trips, then one abuse row at the end. Every trip is
 * kept in allTrips and the subset passed by the DepartureListFilter in visibleTrips; applyFilter
 * and updateTrips rebuild visibleTrips and dispatch a DiffUtil result before a full refresh.
 * updateTrips also marks trips from a second list for highlighting and starts a CountDownTimer,
 * and onBindViewHolder reads the remaining time and the highlight set when it binds each trip row.
 */
package ru.velbefen.buses.ui.main.tripslist.recyclerview;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.ComfortabilityModel;
import ru.velbefen.buses.swagger.model.DirectionDeparture;

import unnamed.TripsListHelpBinding;
import unnamed.DepartureListFilter;
import unnamed.TripsListTripBinding;
import unnamed.TripsCountItemBinding;
import unnamed.ToolbarButtonBinding;
import unnamed.TripsListTripsCountHolder;

public final class TripsListAdapter extends RecyclerView.Adapter implements TripsListDiffCallback.TripsListDiffListener {
   /**
    * Passed unchanged to every trip holder on bind; only the constructor and updateTrips set it.
    */
   private boolean isFiltered;
   /**
    * Every trip before filtering, kept sorted; it is the same list object the constructor
    * received, so sorting and clearTrips also change the caller's list.
    */
   private ArrayList allTrips;
   /**
    * Trips that pass the filter, in display order; a trip row maps to the index equal to its
    * position minus the count row and the choose row, if shown.
    */
   private ArrayList visibleTrips;
   private DepartureListFilter filterManager;
   /**
    * Direction keys from ExtensionsKt.directionKey of trips to highlight while the countdown runs;
    * filled by resetHighlights and pruned by onKeyChanged.
    */
   private Set highlightedTripIds;
   private TripsListListener listener;
   private Long cityFromId;
   private String cityFromTimezone;
   private Long cityToId;
   private String cityToTimezone;
   private boolean showChooseItem;
   /**
    * Milliseconds left on the current countdown, handed to every trip holder on bind; 0 after
    * cancelCountdown or when the timer finishes.
    */
   private long timeLeft;
   /**
    * Indices 0 to size minus one of the last list given to resetHighlights, replayed by
    * notifyChangedPositions.
    */
   private Set changedPositions;
   /**
    * With 8000 ms in total and a 50 ms tick, a full countdown produces about 160 onTick updates.
    */
   private final long countdownTotalMillis;
   private CountDownTimer countDownTimer;
   private final long countdownTickMillis;
   /**
    * Set by updateTrips and cleared by the timer's onFinish; while false, no trip row is
    * highlighted and startCountdown does nothing.
    */
   private boolean countdownEnabled;


   public TripsListAdapter(Long cityFromId, String cityFromTimezoneDescription, Long cityToId, String cityToTimezoneDescription, ArrayList trips, TripsListListener listener, boolean isFiltered, DepartureListFilter filterManager, boolean showChooseItem) {
      this.showChooseItem = showChooseItem;
      this.cityFromId = cityFromId;
      this.cityFromTimezone = cityFromTimezoneDescription;
      this.cityToId = cityToId;
      this.cityToTimezone = cityToTimezoneDescription;
      this.allTrips = trips;
      this.listener = listener;
      this.isFiltered = isFiltered;
      this.filterManager = filterManager;
      this.highlightedTripIds = (Set)(new LinkedHashSet());
      this.changedPositions = (Set)(new LinkedHashSet());
      this.countdownTotalMillis = 8000L;
      this.countdownTickMillis = 50L;
      // allTrips is sorted through replaceAllItems before the first filter, so visibleTrips starts
      // in sorted order; the countdown stays off until updateTrips turns it on.
      ExtensionsKt.replaceAllItems(this.allTrips, filterManager.sort(this.allTrips));
      this.visibleTrips = filterManager.filter(this.allTrips);
   }

   private final boolean isTripsCountPosition(int position) {
      int count = this.getTripsCountItemCount();
      return 0 <= position && position < count;
   }

   /**
    * The abuse row is the single position after the header and trip rows: with 5 visible trips and
    * the choose row shown, start is 5 + 1 + 1 = 7, so only position 7 matches.
    */
   private final boolean isAbusePosition(int position) {
      int start = this.getVisibleTripCount() + this.getTripsCountItemCount() + this.getChooseItemCount();
      int end = start + this.getAbuseItemCount();
      return start <= position && position < end;
   }

   /**
    * The choose row sits right after the trips-count row; when showChooseItem is false, start
    * equals end and no position matches.
    */
   private final boolean isChoosePosition(int position) {
      int start = this.getTripsCountItemCount();
      int end = start + this.getChooseItemCount();
      return start <= position && position < end;
   }

   private final int getTripsCountItemCount() {
      return 1;
   }

   private final int getAbuseItemCount() {
      return 1;
   }

   private final int getChooseItemCount() {
      int count;
      if(this.showChooseItem) {
         count = 1;
      } else {
         count = 0;
      }

      return count;
   }

   /**
    * Rebuilds both highlight sets from the given list: changedPositions gets every list index from
    * 0 up, and highlightedTripIds gets every trip's direction key.
    */
   private final void resetHighlights(ArrayList trips) {
      this.highlightedTripIds.clear();
      this.changedPositions.clear();
      int i = 0;

      for(int size = trips.size(); i < size; ++i) {
         this.changedPositions.add(i);
         Set tripIds = this.highlightedTripIds;
         Object trip = trips.get(i);
         tripIds.add(ExtensionsKt.directionKey((DirectionDeparture)trip));
      }

   }

   // Keeps updated trips highlighted until the timer runs out.
   private final void startCountdown() {
      // A new timer starts only when updateTrips enabled the countdown; the timer does not refresh
      // rows itself, so holders see a new timeLeft only when they are bound again.
      if(this.countdownEnabled) {
         this.timeLeft = this.countdownTotalMillis;
         this.countDownTimer = (CountDownTimer)(new CountDownTimer(this.countdownTotalMillis, this.countdownTickMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
               TripsListAdapter.this.timeLeft = millisUntilFinished;
            }

            @Override
            public void onFinish() {
               // Clearing the flag when time runs out turns off highlighting for every row bound
               // afterwards.
               TripsListAdapter.this.countdownEnabled = false;
               TripsListAdapter.this.timeLeft = 0L;
            }
         }).start();
      }

   }

   /**
    * Leaves countdownEnabled untouched; updateTrips sets that flag before calling this.
    */
   private final void cancelCountdown() {
      CountDownTimer timer = this.countDownTimer;
      if(timer != null) {
         timer.cancel();
      }

      this.timeLeft = 0L;
   }

   /**
    * Passes each stored index straight to notifyItemChanged, in insertion order.
    */
   private final void notifyChangedPositions() {
      Iterable positions = (Iterable)this.changedPositions;
      Iterator iterator = positions.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         int position = ((Number)element).intValue();
         this.notifyItemChanged(position);
      }

   }

   @Override
   public void onKeyChanged(String tripId) {
      this.highlightedTripIds.remove(tripId);
   }

   /**
    * Empties both lists, which makes getItemCount return 0, so the header and abuse rows disappear
    * as well.
    */
   public final void clearTrips() {
      this.allTrips.clear();
      this.visibleTrips.clear();
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      int tripCount = this.getVisibleTripCount();
      // With no visible trips the list is empty, with no count, choose or abuse row; otherwise 5
      // trips with the choose row shown give 5 + 1 + 1 + 1 = 8 rows.
      return tripCount == 0?tripCount: tripCount + this.getTripsCountItemCount() + this.getChooseItemCount() + this.getAbuseItemCount();
   }

   @Override
   public int getItemViewType(int position) {
      int type;
      // The trips-count range is tested first, then abuse, then choose; the three ranges do not
      // overlap, so any remaining position is a trip row.
      if(this.isTripsCountPosition(position)) {
         type = TripsAdapterItemType.TRIPS_COUNT.getType();
      } else if(this.isAbusePosition(position)) {
         type = TripsAdapterItemType.ABUSE.getType();
      } else if(this.isChoosePosition(position)) {
         type = TripsAdapterItemType.CHOOSE.getType();
      } else {
         type = TripsAdapterItemType.TRIP.getType();
      }

      return type;
   }

   /**
    * Scans all trips, filtered out or not; a trip counts only if isCanBook is true, it has more
    * than zero free seats (null read as 0), and at least one of its two price ranges is set.
    * isCanBook must not return null, since unboxing null throws NullPointerException.
    */
   public final boolean hasBookableTrips() {
      Iterator iterator = ((Iterable)this.allTrips).iterator();

      while(iterator.hasNext()) {
         DirectionDeparture depart = (DirectionDeparture)iterator.next();
         Boolean canBook = depart.isCanBook();
         if(canBook.booleanValue()) {
            Number freeSeats = depart.getFreeSeatsCount();
            if(freeSeats == null) {
               freeSeats = Integer.valueOf(0);
            }

            if(freeSeats.intValue() > 0 &&
                    (depart.getPriceRange() != null || depart.getLocalPriceRange() != null)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Returns a new ArrayList holding the same trip objects, so changing the returned list leaves
    * allTrips alone, but changing a trip object does not.
    */
   public final ArrayList<DirectionDeparture> getTripsCopy() {
      ArrayList<DirectionDeparture> tripsArray = new ArrayList<>();
      tripsArray.addAll(this.allTrips);
      return tripsArray;
   }

   public final int getVisibleTripCount() {
      return this.visibleTrips.size();
   }

   public final int getTotalTripCount() {
      return this.allTrips.size();
   }

   // Returns the adapter position of the first non-expired trip, or null when no trip is expired.
   public final Integer getFirstUnavailablePosition(List trips) {
      // First pass stops at the first trip whose getIsExpired is TRUE; null counts as not expired.
      Iterable tripsIterable = (Iterable)trips;
      Iterator iterator = tripsIterable.iterator();
      Object firstExpired;
      do {
         if(!iterator.hasNext()) {
            firstExpired = null;
            break;
         }

         firstExpired = iterator.next();
      } while(!Boolean.TRUE.equals(((DirectionDeparture)firstExpired).getIsExpired()));

      if(firstExpired == null) {
         return null;
      } else {
         // The second pass pairs each index with its expired flag, reading null as FALSE;
         // throwIndexOverflow fires only if the index wraps past Integer.MAX_VALUE.
         ArrayList indexedStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(tripsIterable, 10));
         int index = 0;

         for(Object item : tripsIterable) {
            int checkIndex = index++;
            if(checkIndex < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            Boolean isExpired = ((DirectionDeparture)item).getIsExpired();
            indexedStates.add(new Pair(Integer.valueOf(checkIndex), isExpired == null ? Boolean.FALSE : isExpired));
         }

         Iterator pairs = indexedStates.iterator();

         Object found;
         while(true) {
            // Takes the first pair whose flag is FALSE, that is, the first trip in list order that
            // is not expired.
            if(pairs.hasNext()) {
               Object candidate = pairs.next();
               if(!Boolean.FALSE.equals(((Pair)candidate).getSecond())) {
                  continue;
               }

               found = candidate;
               break;
            }

            found = null;
            break;
         }

         Pair firstAvailable = (Pair)found;
         if(firstAvailable != null) {
            int position = ((Number)firstAvailable.getFirst()).intValue();
            // For trips [expired, expired, open, open], the first open index is 2, min(4 - 2, 2) =
            // 2, and adding the count row and a shown choose row gives 4; when the first open trip
            // is at index 0 the result is null, and the min keeps the index at most two below the
            // list size.
            if(position == 0) {
               return null;
            } else {
               position = Math.min(trips.size() - 2, position);
               int adapterPosition = position + this.getTripsCountItemCount() + this.getChooseItemCount();
               return Integer.valueOf(adapterPosition >= 0?adapterPosition:0);
            }
         } else {
            return null;
         }
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Dispatch is by holder class, matching what onCreateViewHolder made for each view type: the
      // count row gets the total and visible counts, the choose and abuse rows get the listener,
      // and trip rows get their trip.
      if(holder instanceof TripsListTripsCountHolder) {
         ((TripsListTripsCountHolder)holder).bind(this.getTotalTripCount(), this.getVisibleTripCount());
      } else if(holder instanceof TripsListItemViewHolder2) {
         ((TripsListItemViewHolder2)holder).bindListener(this.listener);
      } else if(holder instanceof TripsListItemViewHolder) {
         ((TripsListItemViewHolder)holder).bindHelpText(this.listener);
      } else if(holder instanceof TripsListTripHolder) {
         // Subtracts the count row and the choose row, if shown; with the choose row shown,
         // position 2 binds visibleTrips index 0.
         Object trip = this.visibleTrips.get(position - this.getTripsCountItemCount() - this.getChooseItemCount());
         DirectionDeparture depart = (DirectionDeparture)trip;
         // A row is highlighted only while the countdown flag is on and its direction key is still
         // in highlightedTripIds.
         boolean isHighlighted = this.countdownEnabled && this.highlightedTripIds.contains(ExtensionsKt.directionKey(depart));
         ((TripsListTripHolder)holder).bindTrip(this.listener, depart, isHighlighted, this.timeLeft, this.isFiltered, this.cityFromId, this.cityFromTimezone, this.cityToId, this.cityToTimezone);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      // Any view type other than the three special ones falls through to a trip row.
      if(viewType == TripsAdapterItemType.TRIPS_COUNT.getType()) {
         TripsCountItemBinding binding = TripsCountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         holder = (RecyclerView.ViewHolder)(new TripsListTripsCountHolder(binding));
      } else if(viewType == TripsAdapterItemType.ABUSE.getType()) {
         TripsListHelpBinding binding = TripsListHelpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         holder = (RecyclerView.ViewHolder)(new TripsListItemViewHolder(binding));
      } else if(viewType == TripsAdapterItemType.CHOOSE.getType()) {
         ToolbarButtonBinding binding = ToolbarButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         holder = (RecyclerView.ViewHolder)(new TripsListItemViewHolder2(binding));
      } else {
         TripsListTripBinding binding = TripsListTripBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         holder = (RecyclerView.ViewHolder)(new TripsListTripHolder(binding));
      }

      return holder;
   }

   /**
    * Removing the choose row moves every trip row and the abuse row up by one, so the whole list
    * is refreshed.
    */
   public final void hideChooseItem() {
      this.showChooseItem = false;
      this.notifyDataSetChanged();
   }

   public final void applyFilter() {
      // Sorts and filters the full list again; the diff runs against the current visibleTrips
      // before that list is replaced, because afterwards both sides would be the new list.
      ArrayList newFilteredList = this.filterManager.filter(this.filterManager.sort(this.allTrips));
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff((DiffUtil.Callback)(new TripsListDiffCallback(this.visibleTrips, newFilteredList, (TripsListDiffCallback.TripsListDiffListener)this)));
      ExtensionsKt.replaceAllItems(this.visibleTrips, newFilteredList);
      // The diff updates are dispatched first, then notifyDataSetChanged rebinds every row.
      diffResult.dispatchUpdatesTo((RecyclerView.Adapter)this);
      this.notifyDataSetChanged();
   }

   /**
    * Order matters: the countdown flag is stored before the cancel and start calls, the old timer
    * stops before the highlight sets are rebuilt, and the diff against the old visibleTrips is
    * computed before that list is replaced.
    */
   public final void updateTrips(Long cityFromId, String cityFromTimezoneDescription, Long cityToId, String cityToTimezoneDescription, ArrayList newList, ArrayList newListForAnimating, boolean countdownEnabled, boolean isFiltered) {
      this.cityFromId = cityFromId;
      this.cityFromTimezone = cityFromTimezoneDescription;
      this.cityToId = cityToId;
      this.cityToTimezone = cityToTimezoneDescription;
      this.isFiltered = isFiltered;
      this.countdownEnabled = countdownEnabled;
      this.cancelCountdown();
      this.resetHighlights(newListForAnimating);
      // newList itself receives the sorted order first, then serves as the source for allTrips.
      ExtensionsKt.replaceAllItems(newList, this.filterManager.sort(newList));
      ExtensionsKt.replaceAllItems(this.allTrips, newList);
      ArrayList newFilteredList = this.filterManager.filter(newList);
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff((DiffUtil.Callback)(new TripsListDiffCallback(this.visibleTrips, newFilteredList, (TripsListDiffCallback.TripsListDiffListener)this)));
      ExtensionsKt.replaceAllItems(this.visibleTrips, newFilteredList);
      // The timer starts before the updates are dispatched, so the rows being rebound read the
      // fresh timeLeft and flag.
      this.startCountdown();
      diffResult.dispatchUpdatesTo((RecyclerView.Adapter)this);
      // Indices taken from newListForAnimating are notified on top of the diff, then
      // notifyDataSetChanged rebinds everything.
      this.notifyChangedPositions();
      this.notifyDataSetChanged();
   }

   /**
    * The int values serve as RecyclerView view types; getItemViewType and onCreateViewHolder
    * compare against them, so each value must stay distinct.
    */
   public enum TripsAdapterItemType {
      TRIP(0),
      TRIPS_COUNT(1),
      CHOOSE(2),
      ABUSE(3);

      private final int type;

      TripsAdapterItemType(int type) {
         this.type = type;
      }

      public final int getType() {
         return type;
      }
   }

   /**
    * Given to holders on bind; the adapter itself never calls these methods.
    */
   public interface TripsListListener {
      void onTripClick(int routeId, int rpFromId, int rpToId, int departureId, String departureTime);

      void onBookClick(int routeId, int rpFromId, int rpToId, int departureId);

      void onCompanyReviewsClick(long companyId, String companyName);

      void onAmenitiesClick(ArrayList<ComfortabilityModel> amenities);

      void onAbuseClick();

      void onSavedFiltersCleared();
   }
}
