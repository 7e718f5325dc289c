/*
 * Declares a date and time value owned by a Session: conversion to java.util.Date and to date,
 * time, GMT, local and zone strings, setters from text, a Date or numeric parts, wildcard setters
 * for any date or any time, relative adjustment by unit, zone conversion, and the difference
 * between two values.
 */
package lotus.domino;

import java.util.Date;

public interface DateTime extends Base
{
	Session getParent();
	Date toJavaDate() throws NotesException;
	String getDateOnly() throws NotesException;
	String getTimeOnly() throws NotesException;
	String getGMTTime() throws NotesException;
	boolean isDST() throws NotesException;
	int getTimeZone() throws NotesException;
	String getLocalTime() throws NotesException;
	void setLocalTime(String d) throws NotesException;
	void setLocalTime(Date d) throws NotesException;
	void setLocalDate(int y, int m, int d) throws NotesException;
	void setLocalDate(int y, int m, int d, boolean ds) throws NotesException;
	void setLocalTime(int h, int min, int s, int t) throws NotesException;
	void setAnyDate() throws NotesException;
	void setAnyTime() throws NotesException;
	void setNow() throws NotesException;
	String getZoneTime() throws NotesException;
	/**
	 * Each adjust method comes in a one-argument form and a form with an extra boolean convert
	 * flag; the interface does not state what the one-argument form uses for it.
	 */
	void adjustDay(int day) throws NotesException;
	void adjustDay(int day, boolean convert) throws NotesException;
	void adjustMonth(int month) throws NotesException;
	void adjustMonth(int month, boolean convert) throws NotesException;
	void adjustYear(int year) throws NotesException;
	void adjustYear(int year, boolean convert) throws NotesException;
	void adjustHour(int hour) throws NotesException;
	void adjustHour(int hour, boolean convert) throws NotesException;
	void adjustMinute(int minute) throws NotesException;
	void adjustMinute(int minute, boolean convert) throws NotesException;
	void adjustSecond(int second) throws NotesException;
	void adjustSecond(int second, boolean convert) throws NotesException;
	void convertToZone(int zone, boolean dst) throws NotesException;
	/**
	 * The same difference is offered twice, once as an int and once as a double.
	 */
	int timeDifference(DateTime dt) throws NotesException;
	double timeDifferenceDouble(DateTime dt) throws NotesException;
} // interface DateTime
